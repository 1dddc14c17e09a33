package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which can't be had here. It listens on 127.0.0.1 and serves the
 * app/api/ApiService paths (api/v1/...) from an in-memory store seeded from stubs/backend/seed.json
 * (system property backend.seed), with a session cookie, login codes written to stdout, and an
 * object-storage stand-in under /oss/. Replies use the app's envelope {code, msg, data}.
 */
public class BackendServer {

    static final String COOKIE = "_backend_session";
    static final Gson GSON = new Gson();

    public final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();

    interface H {
        Object h(Req r) throws Exception;
    }

    static class Route {
        String method;
        String[] segs;
        boolean login;
        H h;
    }

    /** A reply with a code other than 200, which the app shows as an error. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Unauthorized extends RuntimeException {
    }

    /** One request: path variables, query, form and JSON fields, and the session's user. */
    public static class Req {
        String method;
        String path;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonObject session;
        /** The request carries a session cookie this server does not know (it expired). */
        boolean expired;
        JsonObject user;
        String setCookie;
        String lang;

        String p(String k) {
            if (vars.containsKey(k)) return vars.get(k);
            List<String> l = params.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        List<String> ps(String k) {
            List<String> r = new ArrayList<>();
            if (params.containsKey(k)) r.addAll(params.get(k));
            if (params.containsKey(k + "[]")) r.addAll(params.get(k + "[]"));
            return r;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        boolean b(String k) {
            return "true".equals(p(k)) || "1".equals(p(k));
        }

        JsonObject me() {
            if (user == null) throw new Unauthorized();
            return user;
        }

        String uid() {
            return user == null ? null : user.get("id").getAsString();
        }

        void add(String k, String v) {
            List<String> l = params.get(k);
            if (l == null) params.put(k, l = new ArrayList<>());
            l.add(v);
        }
    }

    private BackendServer(int port, String seed) throws Exception {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Accounts.register(this);
        Content.register(this);
        Lives.register(this);
    }

    /** Starts the stand-in on the port (0 = any free port), seeded from the backend.seed file. */
    public static BackendServer start(int port) throws Exception {
        return start(port, System.getProperty("backend.seed", "stubs/backend/seed.json"));
    }

    public static BackendServer start(int port, String seedPath) throws Exception {
        BackendServer s = new BackendServer(port, seedPath);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last login code made for an account (phone number or email). */
    public synchronized String lastCode(String account) {
        return codes.get(account);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8090);
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
    }

    void on(String spec, boolean login, H h) {
        String[] p = spec.split(" ", 2);
        Route r = new Route();
        r.method = p[0];
        r.segs = p[1].split("/");
        r.login = login;
        r.h = h;
        routes.add(r);
    }

    private synchronized void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("/oss/")) {
                oss(ex, path.substring(5), raw);
                return;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = path.replaceAll("/+", "/").replaceFirst("^/?api/v1/", "").replaceAll("/$", "");
            parseForm(r, ex.getRequestURI().getRawQuery());
            r.lang = String.valueOf(ex.getRequestHeaders().getFirst("Accept-Language")).startsWith("en") ? "en" : "zh";
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.contains("json") && text.trim().startsWith("{")) {
                r.body = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.add(e.getKey(), e.getValue().getAsString());
                    else if (e.getValue().isJsonArray())
                        for (JsonElement v : e.getValue().getAsJsonArray()) if (v.isJsonPrimitive()) r.add(e.getKey(), v.getAsString());
                }
            } else if (type.contains("form")) {
                parseForm(r, text);
            }
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";\\s*")) {
                    if (c.startsWith(COOKIE + "=")) {
                        r.session = sessions.get(c.substring(COOKIE.length() + 1));
                        r.expired = r.session == null;
                    }
                }
            }
            if (r.session != null && r.session.has("user_id")) {
                r.user = store.get("users", r.session.get("user_id").getAsString());
                if (r.user != null && r.user.has("_deleting")) r.user = null;
            }
            String pushToken = ex.getRequestHeaders().getFirst("Tpns-Token");
            if (r.user != null && pushToken != null && !pushToken.isEmpty()) r.user.addProperty("_push_token", pushToken);
            Route route = match(r);
            JsonObject env = new JsonObject();
            int status = 200;
            if (route == null) {
                env.addProperty("code", 404);
                env.addProperty("msg", "Not found: " + r.method + " " + r.path);
                status = 404;
            } else {
                try {
                    if (route.login && r.user == null) throw new Unauthorized();
                    Object data = route.h.h(r);
                    env.addProperty("code", 200);
                    env.addProperty("msg", "success");
                    env.add("data", strip(data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data)));
                } catch (ApiError e) {
                    env.addProperty("code", e.code);
                    env.addProperty("msg", e.getMessage());
                } catch (Unauthorized e) {
                    env.addProperty("code", 401);
                    env.addProperty("msg", "Unauthorized");
                    status = 401;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    env.addProperty("code", 400);
                    env.addProperty("msg", "Bad request: " + e);
                    status = 400;
                }
            }
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + r.setCookie + "; Path=/; Max-Age=" + (r.setCookie.isEmpty() ? 0 : 2592000) + "; HttpOnly");
            send(ex, status, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    private Route match(Req r) {
        String[] segs = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.segs.length != segs.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (route.segs[i].startsWith("{")) vars.put(route.segs[i].substring(1, route.segs[i].length() - 1), decode(segs[i]));
                else ok = route.segs[i].equals(segs[i]);
            }
            if (ok) {
                r.vars.putAll(vars);
                return route;
            }
        }
        return null;
    }

    /** Object storage stand-in: PUT or POST stores the body under the key, GET returns it. */
    private void oss(HttpExchange ex, String key, byte[] raw) throws Exception {
        key = decode(key);
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] b = files.get(key);
            if (b == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "application/octet-stream", b);
        } else {
            files.put(key, raw);
            send(ex, 200, "text/plain", new byte[0]);
        }
    }

    /** The stored bytes of an uploaded object, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(Req r, String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) r.add(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** A deep copy without the private "_" keys. */
    static JsonElement strip(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(strip(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
                if (!x.getKey().startsWith("_")) o.add(x.getKey(), strip(x.getValue()));
            return o;
        }
        return e;
    }

    // ---- helpers shared by the handlers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static long num(JsonObject o, String k) {
        try {
            return Long.parseLong(s(o, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> r = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonPrimitive()) r.add(e.getAsString());
        return r;
    }

    static ApiError error(int code, String msg) {
        return new ApiError(code, msg);
    }

    static JsonObject need(JsonObject o, String what) {
        if (o == null) throw error(10003, what + " not found");
        return o;
    }

    /** One page of a list, from the page and per_page parameters. */
    static <T> List<T> page(List<T> l, Req r, int perPage) {
        int per = r.i("per_page", perPage), p = Math.max(1, r.i("page", 1));
        int from = Math.min(l.size(), (p - 1) * per);
        return l.subList(from, Math.min(l.size(), from + per));
    }

    static final List<String> NOT_FILTERS = java.util.Arrays.asList("page", "per_page", "cursor", "recommend", "keyword",
            "get_canceled", "spotlight", "vip", "get_follows", "with_resume");

    /**
     * Whether an item passes the request's filters: "key[]" values must meet the item's list,
     * other keys must equal the item's field (a missing field counts as false), and keyword must
     * occur in its texts.
     */
    static boolean matches(JsonObject item, Req r, String... skip) {
        List<String> skipped = java.util.Arrays.asList(skip);
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            String k = e.getKey();
            if (NOT_FILTERS.contains(k) || skipped.contains(k) || e.getValue().isEmpty()) continue;
            if (k.endsWith("[]")) {
                if (Collections.disjoint(strs(item, k.substring(0, k.length() - 2)), e.getValue())) return false;
            } else {
                String v = item.has(k) && item.get(k).isJsonPrimitive() ? s(item, k) : "false";
                if (!e.getValue().contains(v)) return false;
            }
        }
        return hasKeyword(item, r.p("keyword"));
    }

    static boolean hasKeyword(JsonObject item, String kw) {
        if (kw == null || kw.isEmpty()) return true;
        kw = kw.toLowerCase();
        for (String k : new String[]{"title", "name", "summary", "content", "intro", "ticker", "sc_name", "en_name", "description"}) {
            String v = s(item, k);
            if (v != null && v.toLowerCase().contains(kw)) return true;
        }
        return false;
    }

    String newSession(Req r, JsonObject user) {
        String token = UUID.randomUUID().toString();
        JsonObject s = r.session != null ? r.session : new JsonObject();
        if (user != null) s.add("user_id", user.get("id"));
        sessions.put(token, s);
        r.session = s;
        r.user = user;
        r.setCookie = token;
        return token;
    }

    /** Makes a 6-digit code for an account and writes it to the log. */
    String makeCode(String account, String scope) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        System.out.println("[backend] " + scope + " code for " + account + ": " + code);
        return code;
    }

    void checkCode(String account, String code) {
        if (account == null || code == null || !code.equals(codes.get(account))) throw error(10010, "Wrong verification code");
    }
}
