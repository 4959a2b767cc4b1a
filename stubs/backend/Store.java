// Stand-in for the app's backend server: the in-memory state, seeded from seed.json, and the rules shared by all handlers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static backend.Http.*;

/**
 * Holds all server state in memory: maps keyed by id for users, goods, categories, orders and the
 * rest, plus per-user lists and sets for carts, ledger entries, coupons, notices and favourites.
 * The constructor reads records from the seed JSON and flattens the category and area trees into
 * maps, stamping each node with its parent. Seeded goods with no publishTime get one, spaced an
 * hour apart going back from now. It then grants the seeded coupons and replays each user's
 * starting balance through moveBalance so that the balance appears in the ledger. Category
 * settings and coupon scopes are resolved by walking parentId links up to the root. A balance move
 * that would go below zero is rejected with NO_BALANCE. Restocking an item from zero or below to
 * above zero notifies its subscribers and then clears them. Ids come from one synchronized counter
 * whose first value is 5001, and tokens and SMS codes come from a SecureRandom.
 */
final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final SecureRandom random = new SecureRandom();
    private long nextId = 5000;

    final JsonObject seed, config;
    final Map<String, JsonObject> users = new LinkedHashMap<>(), goods = new LinkedHashMap<>(), categories = new LinkedHashMap<>(),
            brands = new LinkedHashMap<>(), conditions = new LinkedHashMap<>(), labels = new LinkedHashMap<>(), coupons = new LinkedHashMap<>(),
            orders = new LinkedHashMap<>(), addresses = new LinkedHashMap<>(), returns = new LinkedHashMap<>(), withdraws = new LinkedHashMap<>();
    final Map<Integer, JsonObject> areas = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), certifies = new HashMap<>();
    final Map<String, JsonObject> smsCodes = new HashMap<>();
    final Map<String, List<JsonObject>> carts = new HashMap<>(), ledger = new HashMap<>(), userCoupons = new HashMap<>(), notices = new HashMap<>();
    final Map<String, LinkedHashSet<String>> favorites = new HashMap<>(), history = new HashMap<>(), readNotices = new HashMap<>(), deletedNotices = new HashMap<>(), subscriptions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();

    Store(JsonObject seed) {
        this.seed = seed;
        this.config = sub(seed, "config");
        for (JsonElement e : arr(seed, "categories")) indexCategory(e.getAsJsonObject(), "", 1);
        for (JsonElement e : arr(seed, "areas")) indexArea(e.getAsJsonObject(), 0);
        index(brands, "brands", "id");
        index(conditions, "conditions", "id");
        index(labels, "labels", "id");
        index(coupons, "coupons", "couponId");
        index(users, "users", "id");
        long now = System.currentTimeMillis();
        int n = 0;
        for (JsonElement e : arr(seed, "goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (!g.has("publishTime")) g.addProperty("publishTime", now - (long) (++n) * 3_600_000L);
            goods.put(str(g, "id"), g);
        }
        for (JsonElement e : arr(seed, "userCoupons")) {
            JsonObject uc = e.getAsJsonObject();
            grantCoupon(str(uc, "userId"), str(uc, "couponId"));
        }
        for (JsonObject u : users.values()) {
            JsonObject w = sub(u, "wallet");
            u.add("wallet", w);
            long start = lng(w, "available", 0);
            if (start > 0) { w.addProperty("available", 0L); moveBalance(str(u, "id"), start, 6, "初始余额", ""); }
        }
    }

    static Store load() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json")));
            return new Store(JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found on the classpath nor next to the sources", e);
        }
    }

    private void index(Map<String, JsonObject> into, String key, String idField) {
        for (JsonElement e : arr(seed, key)) { JsonObject o = e.getAsJsonObject().deepCopy(); into.put(str(o, idField), o); }
    }

    private void indexCategory(JsonObject c, String parentId, int level) {
        c.addProperty("parentId", parentId);
        c.addProperty("level", level);
        categories.put(str(c, "id"), c);
        for (JsonElement e : arr(c, "children")) indexCategory(e.getAsJsonObject(), str(c, "id"), level + 1);
    }

    private void indexArea(JsonObject a, int parent) {
        a.addProperty("parentCode", parent);
        areas.put(num(a, "areaCode", 0), a);
        for (JsonElement e : arr(a, "subAreas")) indexArea(e.getAsJsonObject(), num(a, "areaCode", 0));
    }

    // ---- ids, time, secrets ----

    synchronized String newId() { return String.valueOf(++nextId); }
    String randomDigits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(random.nextInt(10)); return b.toString(); }
    String randomHex(int bytes) { byte[] b = new byte[bytes]; random.nextBytes(b); StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }
    static long now() { return System.currentTimeMillis(); }
    static String time(long millis) { return millis <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME); }
    static long parseTime(String s) {
        try { return LocalDateTime.parse(s, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); } catch (RuntimeException e) { return 0; }
    }

    // ---- users and sessions ----

    JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        JsonObject u = id == null ? null : users.get(id);
        return u == null || bool(u, "closed") ? null : u;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (!bool(u, "closed") && str(u, "mobile").equals(mobile)) return u;
        return null;
    }

    JsonObject createUser(String mobile) {
        String id = newId();
        JsonObject u = obj("id", id, "mobile", mobile, "password", "", "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "avatar", "", "inviteCode", "I" + id, "wallet", new JsonObject());
        users.put(id, u);
        return u;
    }

    String issueToken(String userId) {
        String token = randomHex(24);
        tokens.put(token, userId);
        return token;
    }

    void dropTokens(String userId) { tokens.values().removeIf(userId::equals); }

    /** Issues a 6-digit code for phone+purpose, valid 5 minutes, printed to the log in place of the SMS gateway. */
    String issueSms(String mobile, int purpose) {
        String code = randomDigits(6);
        smsCodes.put(mobile + "#" + purpose, obj("code", code, "expires", now() + 300_000L));
        System.out.println("SMS code for " + mobile + ": " + code + " (purpose " + purpose + ")");
        return code;
    }

    /** Checks and consumes an SMS code. */
    void useSms(String mobile, int purpose, String code) {
        JsonObject c = smsCodes.get(mobile + "#" + purpose);
        check(c != null && lng(c, "expires", 0) > now(), AUTH_FAILED, "验证码已失效，请重新获取");
        check(str(c, "code").equals(code), AUTH_FAILED, "验证码错误");
        smsCodes.remove(mobile + "#" + purpose);
    }

    static boolean validMobile(String m) { return m != null && m.matches("1\\d{10}"); }

    // ---- catalogue lookups ----

    JsonObject goodsOr404(String id) {
        JsonObject g = goods.get(id);
        if (g == null || bool(g, "deleted")) throw fail(NOT_FOUND, "商品不存在");
        return g;
    }

    JsonObject categoryRoot(String id) {
        JsonObject c = categories.get(id);
        while (c != null && !str(c, "parentId").isEmpty()) c = categories.get(str(c, "parentId"));
        return c;
    }

    boolean inCategory(JsonObject g, String categoryId) {
        for (JsonObject c = categories.get(str(g, "categoryId")); c != null; c = categories.get(str(c, "parentId")))
            if (str(c, "id").equals(categoryId)) return true;
        return false;
    }

    /** A category setting (commissionRate, serviceFee...) looked up from the category up to its root, then config. */
    long categorySetting(String categoryId, String key) {
        for (JsonObject c = categories.get(categoryId); c != null; c = categories.get(str(c, "parentId")))
            if (c.has(key)) return lng(c, key, 0);
        return lng(config, key, 0);
    }

    String areaFullName(int code, String sep) {
        List<String> names = new ArrayList<>();
        for (JsonObject a = areas.get(code); a != null; a = areas.get(num(a, "parentCode", 0))) names.add(0, str(a, "areaName"));
        return String.join(sep, names);
    }

    // ---- coupons ----

    JsonObject grantCoupon(String userId, String couponId) {
        JsonObject c = coupons.get(couponId);
        if (c == null) return null;
        long start = now();
        JsonObject uc = obj("id", newId(), "couponId", couponId, "userId", userId, "status", 0,
                "startTime", start, "expireTime", start + num(c, "validDays", 30) * 86_400_000L);
        userCoupons.computeIfAbsent(userId, k -> new ArrayList<>()).add(uc);
        return uc;
    }

    /** Whether a coupon template applies to a goods item. */
    boolean couponFits(JsonObject coupon, JsonObject g) {
        JsonArray cats = arr(coupon, "categoryIds");
        if (num(coupon, "source", 0) != 0 && num(coupon, "source", 0) != num(g, "source", 1)) return false;
        if (cats.size() == 0) return true;
        for (String c : strings(cats)) if (inCategory(g, c)) return true;
        return false;
    }

    // ---- wallet ----

    /** Moves a user's available balance by delta (cents) and writes the ledger entry. */
    void moveBalance(String userId, long delta, int source, String sourceName, String relatedId) {
        JsonObject w = sub(users.get(userId), "wallet");
        long balance = lng(w, "available", 0) + delta;
        check(balance >= 0, NO_BALANCE, "余额不足");
        w.addProperty("available", balance);
        ledger.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, obj("amount", Math.abs(delta),
                "amountName", (delta >= 0 ? "+" : "-") + yuan(Math.abs(delta)), "balance", balance, "source", source, "sourceName", sourceName,
                "type", delta >= 0 ? 1 : 2, "relatedId", relatedId, "createTime", time(now()), "remark", null));
    }

    static String yuan(long cents) { return String.format("%d.%02d", cents / 100, cents % 100); }

    /** Puts stock back; goods coming back in stock tell the users subscribed to them. */
    void addStock(JsonObject g, int qty) {
        int before = num(g, "stock", 0);
        g.addProperty("stock", before + qty);
        if (before > 0 || before + qty <= 0) return;
        for (String uid : subscriptions.getOrDefault(str(g, "id"), new LinkedHashSet<>()))
            notify(uid, "到货提醒", str(g, "name") + " 已到货", "goods-detail?productId=" + str(g, "id"));
        subscriptions.remove(str(g, "id"));
    }

    // ---- notifications ----

    void notify(String userId, String title, String content, String url) {
        notices.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, obj("id", newId(), "title", title, "content", content,
                "createTime", time(now()), "image", "", "body", obj("id", "", "type", url.isEmpty() ? "0" : "4", "title", title, "url", url,
                        "needLogin", true, "fullScreen", null), "hasDetail", !url.isEmpty()));
    }
}
