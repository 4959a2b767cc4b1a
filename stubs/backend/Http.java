// Stand-in for the app's backend server: request/response plumbing and JSON helpers shared by the handler classes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared plumbing for the request handlers. A Req wraps one call's method, path, query, raw body
 * and token. It parses the body into a JsonObject the first time it is read and finds the current
 * user through the Store's token map. Handlers refuse a request by throwing Fail, which carries a
 * business code and an HTTP status that defaults to 200; check and fail are shorthands for this.
 * The static JSON helpers build objects from alternating key/value arguments and read fields
 * leniently. A missing, null or wrongly typed field gives an empty string, false, an empty
 * container or the caller's default.
 */
final class Http {
    private Http() {}

    /** Business codes carried in BaseResponse.code; 0 is success. */
    static final int OK = 0, BAD_PARAM = 1001, NOT_FOUND = 1002, BAD_STATE = 1003, DENIED = 1004,
            AUTH_FAILED = 1005, NO_STOCK = 1006, NO_BALANCE = 1007, UNLOGIN = 401, REALNAME_FAILED = 13;

    /** A refused request: code/message go into BaseResponse, httpStatus onto the HTTP reply. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code, httpStatus;
        Fail(int code, String message) { this(code, message, 200); }
        Fail(int code, String message, int httpStatus) { super(message); this.code = code; this.httpStatus = httpStatus; }
    }

    static Fail fail(int code, String message) { return new Fail(code, message); }

    static void check(boolean ok, int code, String message) { if (!ok) throw new Fail(code, message); }

    interface Handler { JsonElement handle(Req r); }

    /** One API request as the handlers see it. */
    static final class Req {
        final String method, path, origin, token;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final byte[] raw;
        final String contentType;
        final Store store;
        final java.util.List<String> cookies = new java.util.ArrayList<>();
        private JsonObject body;

        Req(Store store, String method, String path, Map<String, String> query, byte[] raw, String contentType, String origin, String token) {
            this.store = store; this.method = method; this.path = path; this.query = query; this.raw = raw;
            this.contentType = contentType == null ? "" : contentType; this.origin = origin; this.token = token;
        }

        JsonObject body() {
            if (body == null) {
                String text = new String(raw, java.nio.charset.StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw fail(BAD_PARAM, "请求体不是合法的JSON");
                }
            }
            return body;
        }

        String q(String name) { String v = query.get(name); return v == null ? "" : v; }
        int qi(String name, int def) { try { return Integer.parseInt(q(name).trim()); } catch (NumberFormatException e) { return def; } }
        String p(String name) { return params.getOrDefault(name, ""); }
        String s(String name) { return str(body(), name); }
        int i(String name, int def) { return num(body(), name, def); }
        long l(String name, long def) { return lng(body(), name, def); }
        boolean b(String name) { return bool(body(), name); }

        /** Logged-in user, or HTTP 401 when the token is missing or unknown. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(UNLOGIN, "请先登录", 401);
            return u;
        }
        JsonObject userOrNull() { return store.userByToken(token); }
        String uid() { return str(user(), "id"); }
        /** Absolute URL on this server for a stored relative path; absolute URLs pass through. */
        String url(String rel) {
            if (rel == null || rel.isEmpty() || rel.startsWith("http://") || rel.startsWith("https://")) return rel == null ? "" : rel;
            return origin + (rel.startsWith("/") ? rel.substring(1) : rel);
        }
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) { JsonArray a = new JsonArray(); for (Object x : (List<?>) v) a.add(el(x)); return a; }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject list(Object items) { return obj("list", items); }

    static JsonObject page(List<?> all, int page, int size, int base) {
        int n = size <= 0 ? 20 : size;
        int from = Math.max(0, page - base) * n;
        List<?> part = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + n));
        return obj("list", part, "start", from, "total", all.size());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static int num(JsonObject o, String k, int def) {
        try { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? def : (int) e.getAsDouble(); } catch (RuntimeException x) { return def; }
    }
    static long lng(JsonObject o, String k, long def) {
        try { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? def : e.getAsLong(); } catch (RuntimeException x) { return def; }
    }
    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return false;
        try { return e.getAsBoolean() || "true".equalsIgnoreCase(e.getAsString()); } catch (RuntimeException x) { return false; }
    }
    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
    static JsonObject sub(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
    static List<String> strings(JsonArray a) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (JsonElement e : a) if (e != null && !e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }
}
