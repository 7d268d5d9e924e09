/*
 * Stand-in for the app's backend: a small JDK HTTP server on 127.0.0.1 serving the Flow tab's
 * article lists from stubs/server/articles.tsv (pid<TAB>name<TAB>url, read relative to the working
 * directory) and a plain sign-in. Runs alone with
 *     java stubs/server/java/backend/BackendServer.java <port>
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class BackendServer {

    private static final AtomicInteger IDS = new AtomicInteger(1000);

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/tb/buying/strategy/list_condition", ex -> {
            Map<String, String> form = form(ex);
            int size = Integer.parseInt(form.get("size"));
            int page = Integer.parseInt(form.get("page"));
            String items = Files.readAllLines(Paths.get("stubs/server/articles.tsv"), StandardCharsets.UTF_8).stream()
                    .map(line -> line.split("\t"))
                    .filter(f -> f[0].equals(form.get("pid")))
                    .skip((long) (page - 1) * size).limit(size)
                    .map(f -> "{\"name\":" + str(f[1]) + ",\"url\":" + str(f[2]) + "}")
                    .collect(Collectors.joining(","));
            answer(ex, "{\"data\":{\"list\":[" + items + "]}}");
        });
        server.createContext("/login/login", ex -> {
            Map<String, String> form = form(ex);
            int id = IDS.incrementAndGet();
            answer(ex, "{\"data\":{\"nickName\":" + str(form.get("nickName"))
                    + ",\"avatar\":" + str(form.get("avatar"))
                    + ",\"openid\":" + str(form.get("openid"))
                    + ",\"token\":" + str(UUID.randomUUID().toString())
                    + ",\"id\":" + id + ",\"userId\":" + str("u" + id) + "}}");
        });
        server.start();
        return server;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
