// Stand-in for the app's backend, users endpoint and media host: answers BackendInterface, DeathWatcher's POST users and media GETs (with Range) from stubs/server/data/.
// Run: java stubs/server/StubServer.java [port=18080] [dataDir=stubs/server/data]; tests: server.StubServer.start(0, dataDir).
// Data files hold one JSON object per line; "{base}" in them becomes http://<Host header>/ of the request.
// Media (files under data/media/): music/1..3.mp3; images/*.jpg is the file of that name, else images/placeholder.jpg;
// video/<n>.mp4 is video/((n-1) mod 4 + 1).mp4. So every media URL of the app's content database is served.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final Path data;
    private final AtomicLong nextUserId = new AtomicLong(1);
    private final Map<String, Long> users = new ConcurrentHashMap<>();

    private StubServer(Path data) {
        this.data = data.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HttpServer server = start(port, Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("StubServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the given port (0 picks a free one); stop it with server.stop(0). */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        StubServer stub = new StubServer(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /**
     * For tests: the one server of this JVM on 18080, started on first use and left running. It is
     * kept in the system properties, which every Robolectric sandbox shares.
     */
    public static HttpServer shared() throws IOException {
        synchronized (System.getProperties()) {
            Object server = System.getProperties().get("stub.server");
            if (server == null) {
                server = start(18080, Path.of("stubs/server/data"));
                System.getProperties().put("stub.server", server);
            }
            return (HttpServer) server;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String method = ex.getRequestMethod();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String base = "http://" + host(ex) + "/";
            String lang = q.getOrDefault("lang", "en");
            if (path.startsWith("media/") && (method.equals("GET") || method.equals("HEAD"))) {
                media(ex, path.substring("media/".length()));
            } else if (method.equals("GET") && path.equals("advices")) {
                json(ex, 200, array(rows(localized("advices", lang)), base));
            } else if (method.equals("GET") && path.matches("advices/\\d+")) {
                String id = path.substring("advices/".length());
                List<String> hit = select(rows(localized("advices", lang)), "id", id);
                if (hit.isEmpty()) json(ex, 404, "{\"error\":\"no advice " + id + "\"}");
                else json(ex, 200, hit.get(0).replace("{base}", base));
            } else if (method.equals("GET") && path.equals("v1/music")) {
                json(ex, 200, array(rows(data.resolve("music.json")), base));
            } else if (method.equals("GET") && path.equals("workouts")) {
                String day = q.getOrDefault("day", ""), program = q.getOrDefault("program_id", "");
                if (!day.matches("-?\\d+") || !program.matches("\\d+")) {
                    json(ex, 400, "{\"error\":\"day and program_id are required numbers\"}");
                } else {
                    json(ex, 200, array(workouts(Integer.parseInt(program), Integer.parseInt(day)), base));
                }
            } else if (method.equals("POST") && path.matches("subscription/[^/]+")) {
                String token = field(body(ex), "purchaseToken");
                json(ex, 200, "{\"success\":" + (token != null && !token.isEmpty()) + "}");
            } else if (method.equals("POST") && path.equals("users")) {
                String uid = field(body(ex), "uid");
                if (uid == null) {
                    json(ex, 400, "{\"error\":\"uid is required\"}");
                } else {
                    long id = users.computeIfAbsent(uid, k -> nextUserId.getAndIncrement());
                    json(ex, 200, "{\"id\":" + id + ",\"uid\":\"" + uid + "\"}");
                }
            } else {
                json(ex, 404, "{\"error\":\"no route " + method + " /" + path + "\"}");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, "{\"error\":\"stub server failed\"}");
        } finally {
            ex.close();
        }
    }

    /**
     * A day's workouts, computed: programs 1..32 (the content database's) have days 0..6; day d of
     * program p takes 4 + (p - 1) % 3 rows of data/workouts.json in turn from row (3p + d) mod size.
     * Ids are 0, so the app stores them as new rows.
     */
    private List<String> workouts(int program, int day) throws IOException {
        List<String> template = rows(data.resolve("workouts.json")), out = new ArrayList<>();
        if (program < 1 || program > 32 || day < 0 || day > 6) return out;
        for (int seq = 0; seq < 4 + (program - 1) % 3; seq++) {
            String row = template.get((3 * program + day + seq) % template.size());
            out.add("{\"id\":0," + row.substring(1, row.length() - 1) + ",\"program_id\":" + program
                    + ",\"sequence\":" + seq + ",\"day\":" + day + "}");
        }
        return out;
    }

    /** Serves data/media/<rel>: whole file (200) or one byte range (206); a start at/after the end gives 416. */
    private void media(HttpExchange ex, String rel) throws IOException {
        Path media = data.resolve("media");
        Path file = media.resolve(rel).normalize();
        Matcher video = Pattern.compile("video/(\\d+)\\.mp4").matcher(rel);
        if (video.matches()) file = media.resolve("video/" + ((Integer.parseInt(video.group(1)) + 3) % 4 + 1) + ".mp4");
        else if (rel.startsWith("images/") && rel.endsWith(".jpg") && !Files.isRegularFile(file)) file = media.resolve("images/placeholder.jpg");
        if (!file.startsWith(media) || !Files.isRegularFile(file)) {
            json(ex, 404, "{\"error\":\"no media " + rel + "\"}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        long total = bytes.length;
        long start = 0, end = total - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) { // bytes=-K: the last K bytes
                start = Math.max(0, total - Long.parseLong(m.group(2)));
            } else {
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            }
            if (start >= total || end < start) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        }
        long length = end - start + 1;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", contentType(rel));
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Long.toString(length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, length == 0 ? -1 : length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes, (int) start, (int) length);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".jpg")) return "image/jpeg";
        return "application/octet-stream";
    }

    /** data/<prefix>-<lang>.json, or the English file when that language has none. */
    private Path localized(String prefix, String lang) {
        Path file = data.resolve(prefix + "-" + lang.replaceAll("[^A-Za-z_-]", "") + ".json");
        return Files.isRegularFile(file) ? file : data.resolve(prefix + "-en.json");
    }

    /** The objects of a data file, one per line (a leading comma is dropped); no file gives none. */
    private static List<String> rows(Path file) throws IOException {
        List<String> rows = new ArrayList<>();
        if (!Files.isRegularFile(file)) return rows;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String row = line.strip().replaceFirst("^,", "").strip();
            if (row.startsWith("{")) rows.add(row);
        }
        return rows;
    }

    /** Rows holding "key":value, e.g. "day":2 (no nested object in the data uses these keys). */
    private static List<String> select(List<String> rows, String key, String value) {
        Pattern p = Pattern.compile("\"" + key + "\":" + Pattern.quote(value) + "[,}]");
        List<String> hit = new ArrayList<>();
        for (String row : rows) if (p.matcher(row).find()) hit.add(row);
        return hit;
    }

    private static String array(List<String> rows, String base) {
        return ("[" + String.join(",", rows) + "]").replace("{base}", base);
    }

    /** The raw (still JSON-escaped) value of a string field in a flat JSON body, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
