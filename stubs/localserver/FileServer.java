package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's outside servers on this machine, starting with the S3 bucket that
 * RCFetcher reads: a small HTTP server on 127.0.0.1 that answers GET /a/b/c with the file
 * root/a/b/c (so an S3 path-style GET /bucket/key serves root/bucket/key), GET /a/b/ with the file
 * root/a/b/index.json, and 404 otherwise.
 * It also stands in for the app's API (de.blinkt.openvpn.network.Network, pointed here by
 * RetrofitClient.API_ENDPOINT_PROPERTY, which puts the host first in the path): its GETs are the
 * files under root/host/..., and a POST (the server-URL health report) is kept in memory, see
 * getPosted, and answered with an empty JSON object.
 */
public class FileServer {

    /** The system property RCFetcher reads for its S3 endpoint. */
    public static final String S3_ENDPOINT_PROPERTY = "cryptovpn.s3.endpoint";

    private final File root;
    private HttpServer server;
    private final List<String> posted = new ArrayList<>();

    public FileServer(File root) {
        this.root = root;
    }

    /** Starts on a free port and returns the base URL, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return getUrl();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The paths and bodies of the POSTs received so far, as "path body". */
    public synchronized List<String> getPosted() {
        return new ArrayList<>(posted);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                synchronized (this) {
                    posted.add(exchange.getRequestURI().getPath() + " " + new String(body, StandardCharsets.UTF_8));
                }
                byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
                return;
            }
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            // A folder path serves its index.json, while S3 answers a bucket path with an XML
            // listing of its keys.
            if (file.isDirectory()) {
                file = new File(file, "index.json");
            }
            boolean inside = file.getPath().startsWith(root.getCanonicalPath() + File.separator);
            boolean get = "GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod());
            if (!get || !inside || !file.isFile()) {
                // A miss gets a 404 with no body, while S3 answers a missing key with an XML
                // NoSuchKey error.
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json" : "application/octet-stream");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
