// Stand-in for the speed-test servers: serves the server list, the download data and the upload endpoint on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/** GET /servers: the list; GET /{server}/download: DOWNLOAD_SIZE bytes; POST /{server}/upload: reads the body. */
public final class SpeedTestServer {
    public static final int PORT = 8080, DOWNLOAD_SIZE = 32 << 20;
    /** The client is in Berlin; Potsdam, listed second, is nearer than Munich. */
    public static final String LIST = "52.52;13.405;Client 127.0.0.1, loopback network\n"
            + "http://127.0.0.1:8080/munich/upload;48.14;11.58;Munich;DE;Loopback;1;127.0.0.1:8080\n"
            + "http://127.0.0.1:8080/potsdam/upload;52.39;13.06;Potsdam;DE;Loopback;2;127.0.0.1:8080\n";
    private static HttpServer server;

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", SpeedTestServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
            if (path.equals("/servers")) {
                byte[] list = LIST.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, list.length);
                out.write(list);
            } else if (path.endsWith("/download")) {
                exchange.sendResponseHeaders(200, DOWNLOAD_SIZE);
                byte[] buffer = new byte[1 << 16];
                for (int sent = 0; sent < DOWNLOAD_SIZE; sent += buffer.length) out.write(buffer);
            } else if (path.endsWith("/upload") && exchange.getRequestMethod().equals("POST")) {
                long received = in.transferTo(OutputStream.nullOutputStream());
                byte[] reply = String.valueOf(received).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                out.write(reply);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        }
    }
}
