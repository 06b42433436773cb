// Stand-in for the app's content API server (which can't be had here): a small HTTP server on
// 127.0.0.1 that holds no content of its own and answers every request from a data folder that its
// caller gives. Used by the tests and by the start command.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Request rules:
 * <ul>
 * <li>{@code /?…&ci_c=C&ci_m=M&…} is answered with {@code C/M.json} (or {@code C.json}); where the request
 * carries an id parameter ({@link #ID_PARAMETERS}) with {@code C/M/<id>.json} first (several ids joined
 * by {@code _}). Other paths follow the same rule with the path (less its extension) as C and the
 * {@code mode} parameter as M.</li>
 * <li>Search requests ({@code str}, {@code q}) answer the entries of the list(s) whose title contains the string;
 * where none does, the entries without a title (such as an {@code error} entry).</li>
 * <li>Login ({@code ci_c=auth} without {@code ci_m}) checks the request's parameters against the
 * {@code credentials} of each entry of {@code auth/users.json} and answers that entry's {@code user} with
 * {@code {{session}}} replaced by a new session key, or {@code auth/error.json}.</li>
 * <li>A multipart POST (an upload) is stored in the upload folder, then answered by the rule above.</li>
 * <li>Any other file of the folder is served as it is; unknown requests get 404.</li>
 * </ul>
 * In every JSON or playlist answer {@code {{server}}} is replaced by this server's address, so data files
 * can point stream, image and upload URLs back at it.
 */
public class ContentServer {

    static final List<String> ID_PARAMETERS = Arrays.asList(
            "chan", "movie_id", "video_id", "user_id", "date", "dvr_id", "phone_num", "genre", "page", "cat_id", "contest_id", "id", "dashboard_type");

    private final File data;
    private final File uploads;
    private final HttpServer http;
    private final List<String> requests = new ArrayList<>();

    public ContentServer(File data, File uploads) throws IOException {
        this.data = data;
        this.uploads = uploads;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The address to give the app as {@code videoservice.url}. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The requests answered so far (path and query), oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The folder that multipart POSTs (uploads) are stored in, one file per request body. */
    public File uploads() {
        return uploads;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                requests.add(path + (query == null ? "" : "?" + query));
            }
            Map<String, String> params = parse(query);
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("multipart/form-data")) {
                storeUpload(body);
            } else if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            File plain = new File(data, path);
            if (!path.equals("/") && plain.isFile() && query == null) {
                send(exchange, 200, Files.readAllBytes(plain.toPath()), plain.getName());
                return;
            }
            String answer = answer(path, params);
            if (answer == null) {
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "404.txt");
            } else {
                send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8), "answer.json");
            }
        } catch (RuntimeException | JSONException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "500.txt");
        } finally {
            exchange.close();
        }
    }

    private String answer(String path, Map<String, String> params) throws IOException, JSONException {
        String c = params.get("ci_c");
        String m = params.get("ci_m");
        if (c == null) {
            c = path.replaceFirst("^/+", "").replaceFirst("\\.[a-z]+$", "");
            m = params.get("mode");
        }
        if (c.isEmpty()) {
            return null;
        }
        if ("auth".equals(c) && m == null) {
            return login(params);
        }
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (ID_PARAMETERS.contains(p.getKey()) && !p.getValue().isEmpty()) {
                ids.add(p.getValue());
            }
        }
        String base = m == null ? c : c + "/" + m;
        List<File> candidates = new ArrayList<>();
        if (!ids.isEmpty()) {
            candidates.add(new File(data, base + "/" + String.join("_", ids) + ".json"));
        }
        candidates.add(new File(data, base + ".json"));
        candidates.add(new File(data, c + ".json"));
        for (File file : candidates) {
            if (file.isFile()) {
                String text = read(file);
                String search = params.containsKey("str") ? params.get("str") : params.get("q");
                return search == null ? text : search(text, search);
            }
        }
        return null;
    }

    private String login(Map<String, String> params) throws IOException, JSONException {
        File users = new File(data, "auth/users.json");
        if (users.isFile()) {
            JSONArray entries = new JSONArray(read(users));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                JSONObject credentials = entry.getJSONObject("credentials");
                boolean match = true;
                for (String key : credentials.keySet()) {
                    match &= credentials.getString(key).equals(params.get(key));
                }
                if (match) {
                    String session = UUID.randomUUID().toString().replace("-", "");
                    return entry.get("user").toString().replace("{{session}}", session);
                }
            }
        }
        File error = new File(data, "auth/error.json");
        return error.isFile() ? read(error) : null;
    }

    /** Keeps the entries of each list whose title contains {@code term}; the other fields stay. */
    static String search(String text, String term) {
        String needle = term.toLowerCase();
        try {
            Object json = text.trim().startsWith("[") ? new JSONArray(text) : new JSONObject(text);
            if (json instanceof JSONArray) {
                return filter((JSONArray) json, needle).toString();
            }
            JSONObject object = (JSONObject) json;
            for (String key : new ArrayList<>(object.keySet())) {
                if (object.get(key) instanceof JSONArray) {
                    object.put(key, filter(object.getJSONArray(key), needle));
                }
            }
            return object.toString();
        } catch (JSONException e) {
            return text;
        }
    }

    private static JSONArray filter(JSONArray list, String needle) throws JSONException {
        JSONArray kept = new JSONArray();
        JSONArray untitled = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            Object item = list.get(i);
            String title = item instanceof JSONObject ? titleOf((JSONObject) item) : "";
            if (title.toLowerCase().contains(needle) && !title.isEmpty()) {
                kept.put(item);
            } else if (title.isEmpty()) {
                untitled.put(item);
            }
        }
        return kept.length() > 0 ? kept : untitled;
    }

    private static String titleOf(JSONObject item) {
        StringBuilder titles = new StringBuilder();
        for (String key : item.keySet()) {
            if (key.contains("title") || key.contains("name")) {
                titles.append(item.opt(key)).append('\n');
            }
        }
        return titles.toString();
    }

    private void storeUpload(byte[] body) throws IOException {
        uploads.mkdirs();
        Files.write(new File(uploads, "upload-" + System.nanoTime() + ".bin").toPath(), body);
    }

    private String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{{server}}", url());
    }

    private void send(HttpExchange exchange, int status, byte[] body, String name) throws IOException {
        if (name.endsWith(".json") || name.endsWith(".m3u8")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{{server}}", url()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(name));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (name.endsWith(".ts")) return "video/mp2t";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        return "text/plain; charset=utf-8";
    }

    static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
