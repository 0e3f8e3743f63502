// Stand-in for the program's update server: serves a release list over HTTP on 127.0.0.1.
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UpdateServer {
    public static final class Release {
        public final int versionCode;
        public final String versionName;
        public final String changelog;

        public Release(int versionCode, String versionName, String changelog) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.changelog = changelog;
        }
    }

    private static final String TEXT = "text/plain";

    private final List<Release> releases;
    private HttpServer server;

    public UpdateServer(List<Release> releases) {
        this.releases = new ArrayList<>(releases);
    }

    /** Starts on a free port of 127.0.0.1 (or the given one when not 0) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public int start() throws IOException {
        return start(0);
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs on its own: args are the port, then releases as versionCode:versionName. */
    public static void main(String[] args) throws IOException {
        List<Release> list = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split(":", 2);
            list.add(new Release(Integer.parseInt(parts[0]), parts[1], ""));
        }
        int port = new UpdateServer(list).start(Integer.parseInt(args[0]));
        System.out.println("update server on http://127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        try {
            if (path.equals("/updates")) {
                int asked;
                try {
                    asked = Integer.parseInt(query != null && query.startsWith("version_code=")
                            ? query.substring("version_code=".length()) : "");
                } catch (NumberFormatException e) {
                    send(exchange, 400, TEXT, "bad version_code".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/json",
                        updatesNewerThan(asked).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, TEXT, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject updatesNewerThan(int versionCode) throws JSONException {
        JSONArray list = new JSONArray();
        for (Release r : releases) {
            if (r.versionCode > versionCode) {
                list.put(new JSONObject()
                        .put("version_code", r.versionCode)
                        .put("version_name", r.versionName)
                        .put("changelog", r.changelog));
            }
        }
        return new JSONObject().put("updates", list);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
