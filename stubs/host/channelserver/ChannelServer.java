/*
 * Stand-in for the channel's server behind FEED_URL and SEARCH_URL: an HTTP server on this
 * machine that answers from the channel data file channel.json beside this file, which maps
 * each channel id to its playlists and their videos.
 *   GET /feed?id=&password=                 {"feed": [the channel's playlists]}
 *   GET /search?id=&search_word=&password=  [the channel's videos whose title or description
 *                                            contains the word, ignoring case]
 * The app's start and the tests run it in their own process.
 */
package channelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelServer {

	public static final int PORT = 8089;
	private static HttpServer server;

	/** Starts the server once; later calls find it running. */
	public static synchronized void start() throws IOException, JSONException {
		if (server != null)
			return;
		final JSONObject channels = new JSONObject(new String(
				Files.readAllBytes(Paths.get("stubs/host/channelserver/channel.json")), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
		server.createContext("/feed", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				JSONObject feed = new JSONObject();
				try {
					feed.put("feed", playLists(channels, query.get("id")));
				} catch (JSONException e) {
					throw new IOException(e);
				}
				reply(exchange, feed.toString());
			}
		});
		server.createContext("/search", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				String word = query.get("search_word").toLowerCase(Locale.ROOT);
				JSONArray found = new JSONArray();
				try {
					JSONArray playLists = playLists(channels, query.get("id"));
					for (int x = 0; x < playLists.length(); x++) {
						JSONArray videos = playLists.getJSONObject(x).getJSONArray("videos");
						for (int y = 0; y < videos.length(); y++) {
							JSONObject video = videos.getJSONObject(y);
							if ((video.getString("title") + "\n" + video.getString("description2"))
									.toLowerCase(Locale.ROOT).contains(word))
								found.put(video);
						}
					}
				} catch (JSONException e) {
					throw new IOException(e);
				}
				reply(exchange, found.toString());
			}
		});
		server.start();
	}

	private static JSONArray playLists(JSONObject channels, String channelId) {
		JSONArray playLists = channelId == null ? null : channels.optJSONArray(channelId);
		return playLists == null ? new JSONArray() : playLists;
	}

	private static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
		return query;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
