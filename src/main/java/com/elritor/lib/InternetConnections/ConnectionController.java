/*
 * Runs HTTP requests for a caller and reports each outcome through an onConnectionController
 * listener, optionally showing a ProgressHUD while the request runs. Plain GET, POST and image
 * requests go to HttpConnection along with this object's handler, while multipart uploads run on a
 * new thread built here. Every outcome arrives at handler as a message: 0 for start, 1 for error,
 * and 2 for a result whose text sits in the "str" Bundle entry. handler then asks dialogHandler to
 * show or hide the dialog and calls the listener. The listener and dialog settings are read only
 * when each message is handled, so set them before starting a request.
 */
package com.elritor.lib.InternetConnections;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.elritor.lib.ui.ProgressHUD;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;

public class ConnectionController  {

	onConnectionController listener;
	/**
	 * Passed back unchanged in every listener callback, so one listener can tell several
	 * controllers apart.
	 */
	int connectionType;
	Boolean showLoading = false;
	Boolean isDialogCancelable = false;

	/**
	 * The loading dialog stays off until setShowLoadingDialog is called.
	 */
	public ConnectionController(Context ctx , int connectionType)
	{
		this.connectionType = connectionType;
		// A HUD exists from construction, so dialogHandler has an object to dismiss even before
		// any show.
		mProgressHUD = new ProgressHUD(ctx);
		this.ctx = ctx;
	}

	public interface onConnectionController
	{
		public void onConnectionDone(int connectionType, String result , HttpResponse response);
		public void onConnectionError(int connectionType, String error );
		public void onConnectionStarted(int connectionType, String result);
	}

	public void startGetConnectoin(String _url) {
		new HttpConnection(this.handler).get(_url);
	}

	public void startPostConnectoin(String _url, List<NameValuePair> data) {
		new HttpConnection(this.handler).post(_url, data);
	}

	public void getImage(String _url) {
		new HttpConnection(this.handler).bitmap(_url);	
	}
	
	/**
	 * Sends a multipart/form-data POST on a new thread. paramsNames must match params index for
	 * index, and imagesNames must match imagesLinks. A null imagesLinks array or a null entry in
	 * it adds no file part.
	 */
	public void CreatePostConnection(final String url , final String[] params ,final String[] paramsNames , final String[] imagesLinks , final String[] imagesNames ) 
	{		
		// START is queued before the thread exists, so the dialog and onConnectionStarted come
		// before any result or error message.
		handler.sendEmptyMessage(0);
		Thread thread = new Thread(new Runnable()
		{
			public void run()
			{
				HttpURLConnection connection = null;

				String crlf = "\r\n";
				String twoHyphens = "--";
				String boundary = "*****";

				try
				{
					connection = ( HttpURLConnection ) ( new URL ( url ) ).openConnection ();
					connection.setDoInput ( true );
					connection.setDoOutput ( true );
					connection.setUseCaches ( false );
					connection.setRequestMethod ( "POST" );
					connection.setRequestProperty ( "Connection" , "Keep-Alive" );
					connection.setRequestProperty ( "Content-Type" , "multipart/form-data;boundary=" + boundary );

					StringBuilder dataString = new StringBuilder();

					// Each text field becomes one part made of a boundary line, a
					// Content-Disposition header, a blank line and the value. All text parts go
					// out in the single write below.
					for (int x=0 ; x< params.length ; x++) {
						dataString.append(twoHyphens + boundary + crlf);
						dataString.append("Content-Disposition: form-data; name=\""+paramsNames[x]+"\"" + crlf +crlf);

						String trans = new String(params[x].getBytes(), "UTF-8");		
						dataString.append(trans + crlf);
					}

					DataOutputStream request =  new DataOutputStream (connection.getOutputStream());
					request.write(dataString.toString().getBytes("UTF-8"));
					request.flush();

					if(imagesLinks!= null) {
						for(int x = 0 ; x< imagesLinks.length ; x++) {

							if(imagesLinks[x] != null ) {

								// writeBytes keeps only the low byte of each char, so image part
								// headers and filenames are sent one byte per char rather than as
								// UTF-8.
								request.writeBytes(twoHyphens + boundary );

								request.writeBytes("\r\n");
								request.writeBytes("Content-Disposition: form-data; name=\""+imagesNames[x]+"\"");

								request.writeBytes(";filename=\"");
							
								// The part filename is the last path segment, so
								// "/sdcard/a/pic.png" is sent as "pic.png".
								String fileSource[] = imagesLinks[x].split("/");
								request.writeBytes(fileSource[fileSource.length-1]);
								
								request.writeBytes("\"\r\n");
	
								System.gc();
								Runtime.getRuntime().gc();
								// The extension is taken from the last dot-separated piece:
								// "photo.v2.jpg" gives "jpg".
								String fileName[] = fileSource[fileSource.length-1].split("\\.");
								request.writeBytes("Content-Type: image/"+fileName[fileName.length-1] +"\r\n\r\n");
								System.out.println("imagesLinks[x] : " + imagesLinks[x]);
								Bitmap image = ImageFactory.getImage(imagesLinks[x], 0, 0);
								
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								
								// Only the extensions jpg and jpeg are re-encoded as JPEG at
								// quality 50. Any other extension is re-encoded as PNG, whatever
								// the Content-Type header named.
								if(fileName[fileName.length-1].equals("jpg") || fileName[fileName.length-1].equals("jpeg"))
									image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
								else 
									image.compress(Bitmap.CompressFormat.PNG, 50, baos);
									
								byte[] bitmapdata = baos.toByteArray();
									request.write(bitmapdata);
							
								request.writeBytes(crlf);
								request.flush();

							}
						}
					}

					// The closing delimiter adds two hyphens after the boundary, giving
					// "--*****--", which ends the body.
					request.writeBytes(twoHyphens + boundary +twoHyphens+ crlf);
					request.flush();
					request.close();

					InputStream responseStream =  connection.getInputStream();
					BufferedReader responseStreamReader =  new BufferedReader(new InputStreamReader(responseStream));

					String line = "";
					StringBuilder stringBuilder = new StringBuilder();


					while ((line = responseStreamReader.readLine()) != null)
					{
						// Each line of the body is followed by a single "\r", including the last
						// one.
						stringBuilder.append(line).append("\r");
					}
					responseStreamReader.close();
					Log.d("response " , stringBuilder.toString());
					
					// the result handler reads the response text from the "str" entry
					Message msg = Message.obtain(handler, 2);
					Bundle resultData = new Bundle();
					resultData.putString("str", stringBuilder.toString());
					msg.setData(resultData);
					if (handler != null)
						handler.sendMessage(msg);
				

				}
				catch (Exception e)
				{
					// Any exception ends here as message 1, with no detail passed on. This
					// includes an HTTP error status that makes getInputStream throw.
					if (handler != null)
						handler.sendEmptyMessage(1);
					e.printStackTrace();
				}
				finally
				{
					// This runs after success and failure alike, so the connection is released
					// once the message has been sent.
					if (connection != null)
						connection.disconnect();
				}				
			}			
			
		});
		
		thread.start();
	}
	
	public void setOnConnectionDone(onConnectionController listen) {
		this.listener = listen;
	}

	public void setLoadingDialogCancelableStatus(Boolean status) {
		this.isDialogCancelable = status;
	}

	public void setLoadingDialogMSG(String msg) {
		this.msg = msg;
	}

	public void setShowLoadingDialog(Boolean status) {
		this.showLoading = status;
	}

	Context ctx;
	ProgressHUD mProgressHUD;
	String msg;

	/**
	 * Returns true exactly when getActiveNetworkInfo gives a non-null NetworkInfo.
	 */
	public static boolean isNetworkConnected(Activity _context) {
		
		ConnectivityManager connectivityManager = (ConnectivityManager) _context.
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo =  connectivityManager.getActiveNetworkInfo();
		
		return activeNetworkInfo != null;
	}
	
	/**
	 * Method for removing unused characters from string data.   
	 * @param response data 
	 * @return Clean data
	 */
	public String clearString(final String response) {
		Log.d("clearString" , "clearString");
		StringBuilder properString = new StringBuilder("");
		char[] chars = response.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			if (chars[i] < 65000) {
				properString.append(chars[i]);
			}
		}
		return properString.toString();
	}

	/**
	 * Built with the no-argument Handler constructor, so messages are handled on the looper of the
	 * thread that created this controller. Listener callbacks and dialog calls run there.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case 0: // START
				
				dialogHandler.sendEmptyMessage(1);

				if (listener != null)
					listener.onConnectionStarted(connectionType, null);

				break;

			// Error callbacks always pass null as the error text.
			case 1: // Error
				dialogHandler.sendEmptyMessage(0);
				if (listener != null)
					listener.onConnectionError(connectionType,null);

				break;

			case 2: // result
				dialogHandler.sendEmptyMessage(0);
				// This holds a value only when the sender attached an HttpResponse as obj.
				// Messages from CreatePostConnection carry no obj, so response is null for them.
				HttpResponse response = (HttpResponse) msg.obj;
				String strResult = msg.getData().getString("str");
				
				strResult = clearString(strResult);

				if (listener != null)
					listener.onConnectionDone(connectionType,strResult, response);

				break;

			}

		}
	};

	public Handler dialogHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case 0: // hide loading

				// Both cases do nothing unless setShowLoadingDialog(true) was called. The flag is
				// read when the message is handled, not when the request began.
				if(showLoading) {
					mProgressHUD.dismiss();
				}
				
				break;

			case 1: // show loading

				if(showLoading) {
					// Each show replaces mProgressHUD with the newly shown HUD, so a later hide
					// dismisses the latest one. The text is null unless setLoadingDialogMSG was
					// called.
					mProgressHUD = ProgressHUD.show(ctx, ConnectionController.this.msg, true, isDialogCancelable,
							null);
				}
				break;

			}

		}
	};
}
