/*
 * Stand-in for the app list server that moreapp.ActivityMA posts to, which can't be had here.
 * It answers /datasever2/jsontable.php?table=NAME (POST or GET) with the rows of the data file
 * NAME.json in its folder, as a JSON array, and 404 for a table it has no file for. It serves the
 * logo images of logo/ that the rows name; "{host}" in a data file stands for this server's address.
 *
 * Start it from the project's folder: java stubs/AppListServer.java [port]  (8080 unless given),
 * and point the app at it with the system property moreapp.server=http://localhost:PORT.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppListServer {

	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/datasever2/jsontable.php", exchange -> {
			String table = "";
			String query = exchange.getRequestURI().getQuery();
			for (String pair : query == null ? new String[0] : query.split("&")) {
				if (pair.startsWith("table=")) {
					table = pair.substring("table=".length());
				}
			}
			File file = new File(folder, table + ".json");
			if (!table.matches("\\w+") || !file.isFile()) {
				send(exchange, 404, new byte[0], "text/plain");
				return;
			}
			String rows = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
					.replace("{host}", exchange.getRequestHeaders().getFirst("Host"));
			send(exchange, 200, rows.getBytes(StandardCharsets.UTF_8), "application/json");
		});
		server.createContext("/logo/", exchange -> {
			File file = new File(new File(folder, "logo"), new File(exchange.getRequestURI().getPath()).getName());
			if (file.isFile()) {
				send(exchange, 200, Files.readAllBytes(file.toPath()), "image/png");
			} else {
				send(exchange, 404, new byte[0], "text/plain");
			}
		});
		server.start();
		return server;
	}

	private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream output = exchange.getResponseBody()) {
			output.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port, new File("stubs"));
		System.out.println("App list stand-in on http://localhost:" + port);
	}
}
