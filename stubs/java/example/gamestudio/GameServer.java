// Stand-in for the game's web server: serves a local folder's files over HTTP.
package example.gamestudio;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Static file server on 127.0.0.1: GET path answers with root + path, 404 when there is no such
 * file. The game reaches it through http.proxyHost/http.proxyPort.
 */
public class GameServer {

	/**
	 * Starts serving root.
	 * @param port 0 for any free port
	 */
	public static HttpServer start(int port, final File root) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", (HttpExchange ex) -> {
			String path = ex.getRequestURI().getPath();
			File file = new File(root, path);
			if (path.contains("..") || !file.isFile()) {
				ex.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(file.toPath());
				ex.sendResponseHeaders(200, body.length);
				try (OutputStream out = ex.getResponseBody()) {
					out.write(body);
				}
			}
			ex.close();
		});
		server.start();
		return server;
	}

	/** Args: folder (default stubs/server/www), port (default 8080). */
	public static void main(String[] args) throws IOException {
		File root = new File(args.length > 0 ? args[0] : "stubs/server/www");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
		HttpServer server = start(port, root);
		System.out.println("Serving " + root + " on port " + server.getAddress().getPort());
	}
}
