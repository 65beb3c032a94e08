package com.elritor.lib.InternetConnections;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.List;

import org.apache.http.Consts;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Runs one request on a worker thread and reports to the handler: 0 when it starts, 2 with the
 * reply text under "str" and the response in obj, 1 on any failure. The reply is buffered, so
 * the response's entity can still be read, as bitmap callers do for the image.
 */
public class HttpConnection {

	Handler handler;

	public HttpConnection(Handler handler) {
		this.handler = handler;
	}

	public void get(String url) {
		start(new HttpGet(url), true);
	}

	public void post(String url, List<NameValuePair> data) {
		HttpPost request = new HttpPost(url);
		request.setEntity(new UrlEncodedFormEntity(data, Consts.UTF_8));
		start(request, true);
	}

	/**
	 * The image is left in the response's entity; the reply text is empty.
	 */
	public void bitmap(String url) {
		start(new HttpGet(url), false);
	}

	private void start(final HttpUriRequest request, final boolean readText) {
		handler.sendEmptyMessage(0);
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpResponse response = new DefaultHttpClient().execute(request);
					response.setEntity(new BufferedHttpEntity(response.getEntity()));
					Message msg = Message.obtain(handler, 2, response);
					Bundle data = new Bundle();
					data.putString("str", readText ? EntityUtils.toString(response.getEntity(), "UTF-8") : "");
					msg.setData(data);
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
				}
			}
		}).start();
	}
}
