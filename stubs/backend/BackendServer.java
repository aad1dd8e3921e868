package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's backend, which is static file hosting: serves the files of a folder
 * (system property "backend.dir", default stubs/backend/www: the remote-config JSON, the category
 * JSON and the wallpaper images) over HTTP on 127.0.0.1 at the port of "backend.port" (8089).
 */
public final class BackendServer {
    private static HttpServer server;

    private BackendServer() {
    }

    public static int port() {
        return Integer.getInteger("backend.port", 8089);
    }

    /** Starts serving on 127.0.0.1:port; a server already running is kept. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        Path root = Paths.get(System.getProperty("backend.dir", "stubs/backend/www")).toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "Not Found".getBytes("UTF-8");
            String name = file.getFileName() == null ? "" : file.getFileName().toString();
            exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                    : name.endsWith(".json") ? "application/json" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
