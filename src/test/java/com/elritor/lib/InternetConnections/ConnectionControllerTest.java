/*
 * Runs ConnectionController against a local HTTP server started for each test on a free port. On
 * /image the server sends a PNG; on any other path it echoes the method and the request body, so a
 * test sees exactly what was sent. The test class is the listener. Its callbacks store the reply
 * or set the failure flag, and waitForReply turns the main looper until one of them happens,
 * because requests finish on another thread.
 */
package com.elritor.lib.InternetConnections;

import static com.elritor.EtqanChannel.Screens.hudShowing;
import static com.elritor.EtqanChannel.Screens.huds;
import static com.elritor.EtqanChannel.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionControllerTest implements ConnectionController.onConnectionController {

	/**
	 * Read relative to the working directory, so tests must run from the module root.
	 */
	static final byte[] PNG = read("src/main/res/drawable/add_img.png");
	HttpServer server;
	String url, result;
	HttpResponse response;
	boolean failed;

	static byte[] read(String path) {
		try {
			return Files.readAllBytes(Paths.get(path));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Replies with the image on /image, and elsewhere with the method, a blank line and the body. */
	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system choose any free port, which is read back to build the url.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				ByteArrayOutputStream reply = new ByteArrayOutputStream();
				if (exchange.getRequestURI().getPath().equals("/image")) {
					reply.write(PNG);
				} else {
					reply.write((exchange.getRequestMethod() + "\n\n").getBytes(StandardCharsets.UTF_8));
					InputStream body = exchange.getRequestBody();
					// The body is copied byte by byte until the stream ends.
					for (int b; (b = body.read()) != -1;)
						reply.write(b);
				}
				// The length is known in advance, so the reply is sent with an exact
				// Content-Length.
				exchange.sendResponseHeaders(200, reply.size());
				exchange.getResponseBody().write(reply.toByteArray());
				exchange.close();
			}
		});
		server.start();
		url = "http://localhost:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	ConnectionController controller() {
		ConnectionController controller = new ConnectionController(RuntimeEnvironment.getApplication(), 7);
		controller.setOnConnectionDone(this);
		return controller;
	}

	void waitForReply() throws Exception {
		idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				// result stays null until onConnectionDone runs, and failed stays false until
				// onConnectionError does.
				return result != null || failed;
			}
		});
	}

	public void onConnectionDone(int connectionType, String result, HttpResponse response) {
		this.result = result;
		this.response = response;
	}

	public void onConnectionError(int connectionType, String error) {
		failed = true;
	}

	public void onConnectionStarted(int connectionType, String result) {
	}

	@Test
	public void aFormPostReachesTheServerUnderTheHudAndTheReplyReachesTheListener() throws Exception {
		ConnectionController controller = controller();
		controller.setShowLoadingDialog(true);
		controller.setLoadingDialogCancelableStatus(false);
		controller.setLoadingDialogMSG("Sending");
		controller.startPostConnectoin(url + "/form", Arrays.<NameValuePair>asList(
				new BasicNameValuePair("name", "a b"), new BasicNameValuePair("word", "é")));
		waitForReply();
		// Form encoding in UTF-8 turns the space into "+" and "é" into its two bytes, %C3%A9.
		assertEquals("POST\n\nname=a+b&word=%C3%A9", result);
		// One HUD with the given message was shown, and it closes once the reply arrives.
		assertEquals(Arrays.asList("Sending"), huds());
		assertFalse(hudShowing());
	}

	@Test
	public void anImageGetHandsOnAResponseTheImageCanBeReadFrom() throws Exception {
		controller().getImage(url + "/image");
		waitForReply();
		// The entity is read after the callback has returned, so the body must still be readable
		// then. The served PNG is 64 pixels wide.
		assertEquals(64, BitmapFactory.decodeStream(response.getEntity().getContent()).getWidth());
		// No HUD was requested, so none is shown.
		assertEquals(0, huds().size());
	}

	@Test
	public void aMultipartUploadSendsTheTextFieldsAndTheImageFiles() throws Exception {
		// The name has two dots, so the upload must keep the whole file name.
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.v2.png");
		Files.write(photo.toPath(), PNG);
		controller().CreatePostConnection(url + "/upload", new String[] {"hello"}, new String[] {"greeting"},
				new String[] {photo.getPath()}, new String[] {"picture"});
		waitForReply();
		// The text field comes first, with its name and then its value, inside the ***** boundary.
		assertTrue(result, result.startsWith("POST\r\r--*****\rContent-Disposition: form-data; name=\"greeting\"\r\rhello\r"));
		assertTrue(result, result.contains("name=\"picture\";filename=\"photo.v2.png\"\rContent-Type: image/png\r"));
		assertTrue(result, result.contains("PNG"));
		// The body must end with the closing boundary.
		assertTrue(result, result.contains("--*****--"));
	}

	@Test
	public void aFailedRequestReachesOnConnectionErrorAndTheHudCloses() throws Exception {
		// Binding port 0 and closing it at once gives a port nothing listens on, so the connection
		// fails.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		ConnectionController controller = controller();
		controller.setShowLoadingDialog(true);
		controller.startGetConnectoin("http://localhost:" + closed.getLocalPort() + "/feed");
		waitForReply();
		assertTrue(failed);
		// The HUD was opened once and still closes on failure.
		assertEquals(1, huds().size());
		assertFalse(hudShowing());
	}
}
