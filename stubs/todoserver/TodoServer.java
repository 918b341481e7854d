/*
 * Stand-in for the remote to-do server, used to run the library here; it is not part of the
 * library. It keeps to-dos and done records in memory and answers with the ids it holds.
 */
package todoserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class TodoServer {
	/** 待办, keyed by todoId in arrival order */
	private final Map<String, JSONObject> todo = new LinkedHashMap<>();
	/** 已办 */
	private final Map<String, JSONObject> done = new LinkedHashMap<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = start(port);
		System.out.println("to-do stand-in listening on http://localhost:" + server.getAddress().getPort());
	}

	/** Starts a server on localhost; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		TodoServer store = new TodoServer();
		server.createContext("/", store::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		String input = "POST".equals(method) || "PUT".equals(method) ? read(exchange.getRequestBody()) : data(exchange);
		System.out.println(method + " " + path + " " + input);
		int status = 200;
		try {
			switch (method + " " + path) {
			case "POST /api/todo":
				put(todo, reqList(input));
				break;
			case "DELETE /api/todo":
				todo.remove(id(body(input).getJSONObject("reqData")));
				break;
			case "PUT /api/todo2Done":
				List<String> removed = new ArrayList<>();
				List<JSONObject> added = new ArrayList<>();
				for (JSONObject change : reqList(input)) {
					removed.add(id(change.getJSONObject("delInfo")));
					added.add(change.getJSONObject("addInfo"));
				}
				put(done, added);
				todo.keySet().removeAll(removed);
				break;
			case "POST /api/todoDone":
				put(done, reqList(input));
				break;
			case "DELETE /api/todoDone":
				done.remove(id(body(input).getJSONObject("reqData")));
				break;
			default:
				status = 404;
			}
		} catch (RuntimeException e) {
			status = 400;
		}
		JSONObject answer = new JSONObject(true);
		answer.put("todo", todo.keySet());
		answer.put("done", done.keySet());
		reply(exchange, status, status == 200 ? answer.toJSONString() : "");
	}

	/** Stores each record under its todoId, once all of them have one. */
	private static void put(Map<String, JSONObject> store, List<JSONObject> records) {
		for (JSONObject record : records) {
			id(record);
		}
		for (JSONObject record : records) {
			store.put(id(record), record);
		}
	}

	private static String id(JSONObject record) {
		String id = record == null ? null : record.getString("todoId");
		if (id == null) {
			throw new IllegalArgumentException("no todoId");
		}
		return id;
	}

	private static JSONObject body(String input) {
		JSONObject body = JSON.parseObject(input);
		if (body == null) {
			throw new IllegalArgumentException("no body");
		}
		return body;
	}

	private static List<JSONObject> reqList(String input) {
		JSONArray list = body(input).getJSONArray("reqData");
		List<JSONObject> records = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			records.add(list.getJSONObject(i));
		}
		return records;
	}

	/** The URL-decoded data parameter of the query, "" when there is none. */
	private static String data(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith("data=")) {
					return URLDecoder.decode(pair.substring(5), "UTF-8");
				}
			}
		}
		return "";
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void reply(HttpExchange exchange, int status, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		String encoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
		if (encoding != null && encoding.toLowerCase().contains("gzip")) {
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
				gzip.write(body);
			}
			body = zipped.toByteArray();
			exchange.getResponseHeaders().set("Content-Encoding", "gzip");
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
