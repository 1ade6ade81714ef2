// Stand-in for the profiling server, which can't be had: it stores each uploaded attempt (a POST of
// JSON to /attempts/<reference>) under its reference and gives it back on a GET of the same path.
// Start: java stubs/profiling/ProfilingServer.java [port]   (default 8765, as in the app's manifest)
package profiling;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfilingServer {

    private final Map<String, byte[]> attempts = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Profiling server on http://localhost:" + port);
    }

    /** Starts a server on the loopback port; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        ProfilingServer store = new ProfilingServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/attempts/", store::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String reference = exchange.getRequestURI().getPath().substring("/attempts/".length());
        byte[] stored = attempts.get(reference);
        int status;
        if (reference.isEmpty() || reference.contains("/")) {
            status = 404;
        } else if ("POST".equals(exchange.getRequestMethod())) {
            attempts.put(reference, exchange.getRequestBody().readAllBytes());
            status = 201;
        } else if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (stored == null) {
            status = 404;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, stored.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(stored);
            }
            return;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
