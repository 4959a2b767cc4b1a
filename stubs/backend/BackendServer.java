// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 serving the app's /api/ endpoints from in-memory state, plus its web pages and uploaded files.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import static backend.Http.*;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Route table: exact "METHOD path" entries first, then patterns with {param} segments. */
    static final class Routes {
        final Map<String, Handler> exact = new HashMap<>();
        final List<Object[]> patterns = new ArrayList<>();

        void on(String method, String path, Handler h) {
            if (path.contains("{")) patterns.add(new Object[]{method, path.split("/"), h});
            else exact.put(method + " " + path, h);
        }

        Handler find(String method, String path, Map<String, String> params) {
            Handler h = exact.get(method + " " + path);
            if (h != null) return h;
            String[] parts = path.split("/");
            for (Object[] p : patterns) {
                String[] pat = (String[]) p[1];
                if (!p[0].equals(method) || pat.length != parts.length) continue;
                Map<String, String> found = new HashMap<>();
                boolean ok = true;
                for (int i = 0; i < pat.length && ok; i++) {
                    if (pat[i].startsWith("{")) found.put(pat[i].substring(1, pat[i].length() - 1), parts[i]);
                    else ok = pat[i].equals(parts[i]);
                }
                if (ok) { params.putAll(found); return (Handler) p[2]; }
            }
            return null;
        }
    }

    private final HttpServer server;
    private final Store store;
    private final Routes routes = new Routes();

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        AuthApi.routes(routes);
        CatalogApi.routes(routes);
        CartOrderApi.routes(routes);
        UserApi.routes(routes);
        WalletApi.routes(routes);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer s = new BackendServer(http, Store.load());
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** The SMS code issued for mobile and purpose and not yet used, as the SMS would carry it; null if none. */
    public String smsCode(String mobile, int purpose) { JsonObject c = store.smsCodes.get(mobile + "#" + purpose); return c == null ? null : str(c, "code"); }

    /** Marks an unpaid order paid, as the payment provider's notice to the server would; tests call it to stand for a completed payment. */
    public void confirmPayment(String orderNo) {
        JsonObject o = store.orders.get(orderNo);
        if (o != null && num(o, "status", -1) == CartOrderApi.UNPAID) CartOrderApi.markPaid(store, o);
    }

    public void stop() { server.stop(0); ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow(); }

    public static void main(String[] args) {
        BackendServer s = start(Integer.getInteger("backend.port", 8765));
        System.out.println("Backend stand-in listening at " + s.baseUrl());
    }

    /** The token the carrier stand-in hands out for one-key login: "onekey:&lt;phone&gt;:&lt;hex HMAC-SHA256 of phone&gt;". */
    public static String oneKeyToken(String phone) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(System.getProperty("backend.onekey.secret", "dev-secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(phone.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return "onekey:" + phone + ":" + hex;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String origin = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
            if (path.startsWith("/api/")) api(ex, path.substring(5), origin);
            else if (path.startsWith("/upload/")) file(ex, path.substring(8));
            else if (path.startsWith("/img/")) send(ex, 200, "image/png", placeholder(path));
            else send(ex, 200, "text/html; charset=utf-8", page(path.substring(1), query(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, String path, String origin) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The "Bearer " prefix is matched case-sensitively, whereas HTTP treats authentication
        // scheme names as case-insensitive. A header such as "bearer abc" therefore yields no
        // token here.
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        byte[] raw = ex.getRequestBody().readAllBytes();
        Req r = new Req(store, ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), raw,
                ex.getRequestHeaders().getFirst("Content-Type"), origin, token);
        int status = 200, code = OK;
        String message = "success";
        JsonElement data = null;
        Handler h = routes.find(r.method, path, r.params);
        if (h == null) {
            status = 404; code = 404; message = "接口不存在: " + r.method + " /api/" + path;
        } else {
            try {
                synchronized (store) { data = h.handle(r); }
            } catch (Fail f) {
                status = f.httpStatus; code = f.code; message = f.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500; code = 500; message = "服务器内部错误";
            }
        }
        for (String c : r.cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        JsonObject body = obj("traceId", UUID.randomUUID().toString().replace("-", ""), "code", code, "message", message, "data", data);
        String text;
        synchronized (store) { text = GSON.toJson(body); }
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type;
        synchronized (store) { bytes = store.uploads.get(name); type = store.uploadTypes.get(name); }
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    /** A plain solid placeholder image whose colour follows its name, so images tell apart. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One generic web page for any path the app opens; it reports its title through the app's JS bridge. */
    private String page(String path, Map<String, String> q) {
        String title, text;
        synchronized (store) {
            String key = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
            title = Http.str(Http.sub(store.seed, "webTitles"), key);
            if (title.isEmpty()) title = key.isEmpty() ? "首页" : key;
            text = title;
            if (path.startsWith(ACTIVITY_PAGE)) {
                // activity-page/N, or activity-page/?id=N as the promotions list opens it
                String id = path.length() > ACTIVITY_PAGE.length() ? path.substring(ACTIVITY_PAGE.length()) : q.getOrDefault("id", "");
                for (JsonElement e : Http.arr(store.seed, "activities"))
                    if (Http.str(e.getAsJsonObject(), "id").equals(id)) { title = Http.str(e.getAsJsonObject(), "name"); text = title; }
            }
            String gid = q.getOrDefault("productId", q.getOrDefault("id", ""));
            JsonObject g = store.goods.get(gid);
            if (g != null) text = Http.str(g, "name") + " ¥" + Store.yuan(Http.lng(g, "sellPrice", 0));
        }
        String t = esc(title);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + t + "</title></head><body><h1>" + t + "</h1><p>" + esc(text) + "</p><p>" + esc(path + (q.isEmpty() ? "" : " " + q)) + "</p>"
                + "<script>var t=" + GSON.toJson(title) + ";if(window.android&&window.android.setTitle){window.android.setTitle(t);}</script></body></html>";
    }

    private static final String ACTIVITY_PAGE = "activity-page/";

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
