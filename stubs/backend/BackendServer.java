// Stand-in for the app's backend server, which can't be had here. Serves stubs/backend/data.json
// (or -Dbackend.data) and the images in stubs/backend/files/ on 127.0.0.1.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private final HttpServer server;
    private final JsonObject data;
    private final Path filesDir;

    private BackendServer(int port) throws IOException {
        Path dataFile = Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"));
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        filesDir = dataFile.toAbsolutePath().getParent().resolve("files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : url().substring(7));
            if (path.equals("/apps")) {
                sendJson(ex, absolute(data.get("config"), base));
            } else if (path.equals("/category")) {
                String id = q.getOrDefault("id", "");
                List<JsonElement> items = new ArrayList<>();
                if (id.equals(data.get("stuff_category_id").getAsString())) {
                    data.getAsJsonArray("stuff").forEach(items::add);
                } else {
                    for (JsonElement e : data.getAsJsonArray("skins"))
                        if (id.equals(e.getAsJsonObject().get("category_id").getAsString())) items.add(e);
                }
                sendJson(ex, absolute(page(items, offset(q), 20), base));
            } else if (path.equals("/search")) {
                String needle = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                List<JsonElement> items = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("skins"))
                    if (e.getAsJsonObject().get("skin_name").getAsString().toLowerCase(Locale.ROOT).contains(needle))
                        items.add(e);
                sendJson(ex, absolute(page(items, offset(q), 10), base));
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                boolean ok = !name.contains("/") && !name.contains("\\") && !name.contains("..")
                        && Files.isRegularFile(filesDir.resolve(name));
                if (ok) send(ex, 200, "image/png", Files.readAllBytes(filesDir.resolve(name)));
                else send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject page(List<JsonElement> items, int offset, int size) {
        JsonObject out = new JsonObject();
        if (offset < 0 || offset >= items.size()) {
            out.addProperty("message", "No data found");
            out.addProperty("data", "No data found");
            return out;
        }
        JsonArray arr = new JsonArray();
        items.subList(offset, Math.min(items.size(), offset + size)).forEach(arr::add);
        out.addProperty("message", "success");
        out.add("data", arr);
        return out;
    }

    private static int offset(Map<String, String> q) {
        try {
            return Integer.parseInt(q.getOrDefault("offset", "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Copy with every string starting with "/files/" prefixed by base.
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(m -> o.add(m.getKey(), absolute(m.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x, base)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/"))
            return new JsonPrimitive(base + e.getAsString());
        return e;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            String[] kv = part.split("=", 2);
            m.putIfAbsent(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return m;
    }

    private static void sendJson(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }
}
