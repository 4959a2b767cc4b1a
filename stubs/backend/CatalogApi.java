// Stand-in for the app's backend server: catalogue and goods endpoints (categories, brands, areas, goods lists and details, wants, releasing goods).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static backend.Http.*;

final class CatalogApi {
    private CatalogApi() {}

    static void routes(BackendServer.Routes r) {
        r.on("GET", "product/category/all", q -> list(categoryTree(q, arr(q.store.seed, "categories"))));
        r.on("GET", "product/brand/all", q -> { List<JsonObject> l = new ArrayList<>(); q.store.brands.values().forEach(b -> l.add(brand(q, b))); return list(l); });
        r.on("GET", "product/brand/detail", q -> {
            JsonObject b = q.store.brands.get(q.q("id"));
            check(b != null, NOT_FOUND, "品牌不存在");
            return brand(q, b);
        });
        r.on("GET", "product/condition/all", q -> { List<JsonObject> l = new ArrayList<>(); q.store.conditions.values().forEach(c -> l.add(condition(q, c))); return list(l); });
        r.on("GET", "address/area/all", q -> list(areaTree(arr(q.store.seed, "areas"), "")));
        r.on("GET", "product/category/attribute/list", CatalogApi::categoryAttributes);
        r.on("POST", "product/list", CatalogApi::goodsList);
        r.on("GET", "product/hot/list", q -> {
            List<JsonObject> l = onSale(q.store);
            l.sort(Comparator.comparing((JsonObject g) -> !bool(g, "hot")).thenComparing(g -> -num(g, "salesCount", 0)));
            return pageGoods(q, l, q.qi("page", 1), q.qi("pageSize", 20));
        });
        r.on("GET", "product/label/detail", q -> {
            JsonObject l = q.store.labels.get(q.q("labelId"));
            check(l != null, NOT_FOUND, "专题不存在");
            return obj("id", str(l, "id"), "name", str(l, "name"), "banner", q.url(str(l, "banner")), "description", str(l, "description"));
        });
        r.on("GET", "home/advertise-list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(q.store.seed, "advertisements")) {
                JsonObject a = e.getAsJsonObject();
                if (num(a, "type", 0) == q.qi("type", 0) && num(a, "slot", 0) == q.qi("slot", 0))
                    l.add(obj("id", str(a, "id"), "pic", q.url(str(a, "pic")), "body", jump(q, sub(a, "body"))));
            }
            return list(l);
        });
        r.on("GET", "home/tab-nav-list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(q.store.seed, "tabNavs")) {
                JsonObject t = e.getAsJsonObject();
                if (q.q("tabId").isEmpty() || str(t, "tabId").equals(q.q("tabId")))
                    l.add(obj("id", str(t, "id"), "groupNo", num(t, "groupNo", 0), "navIcon", q.url(str(t, "navIcon")), "body", jump(q, sub(t, "body"))));
            }
            return list(l);
        });
        r.on("GET", "shop/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : q.store.users.values()) {
                JsonObject s = sub(u, "shop");
                if (s.size() == 0 || bool(u, "closed")) continue;
                l.add(obj("id", str(u, "id"), "sellerId", str(u, "id"), "shopName", str(s, "shopName"), "shopImage", q.url(str(s, "shopLogo")),
                        "province", str(s, "province"), "city", str(s, "city"), "district", str(s, "district"), "address", str(s, "address")));
            }
            return page(l, q.qi("page", 1), q.qi("pageSize", 20), 1);
        });
        r.on("GET", "product/info", CatalogApi::goodsDetail);
        r.on("GET", "product/guess/list", CatalogApi::guess);
        r.on("POST", "favorite/{productId}", q -> {
            q.store.goodsOr404(q.p("productId"));
            q.store.favorites.computeIfAbsent(q.uid(), k -> new LinkedHashSet<>()).add(q.p("productId"));
            return null;
        });
        r.on("DELETE", "favorite/{productId}", q -> {
            Set<String> f = q.store.favorites.getOrDefault(q.uid(), new LinkedHashSet<>());
            check(f.remove(q.p("productId")), NOT_FOUND, "未关注该商品");
            return null;
        });
        r.on("GET", "favorite/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : q.store.favorites.getOrDefault(q.uid(), new LinkedHashSet<>())) if (q.store.goods.containsKey(id)) l.add(0, q.store.goods.get(id));
            return pageGoods(q, l, q.qi("page", 1), q.qi("pageSize", 20));
        });
        r.on("POST", "product/stock/subscribe", q -> {
            JsonObject g = q.store.goodsOr404(q.s("productId"));
            check(num(g, "stock", 0) <= 0, BAD_STATE, "商品有货，无需订阅");
            check(q.store.subscriptions.computeIfAbsent(str(g, "id"), k -> new LinkedHashSet<>()).add(q.uid()), BAD_STATE, "您已订阅到货提醒");
            return null;
        });
        r.on("POST", "price/estimate", CatalogApi::sellingPrice);
        r.on("POST", "product/status", CatalogApi::updateStatus);
        r.on("POST", "product", q -> saveGoods(q, null));
        r.on("PUT", "product", q -> saveGoods(q, q.s("id")));
        r.on("GET", "product/my/list", q -> {
            String seller = sellerParam(q);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : q.store.goods.values())
                if (str(g, "sellerId").equals(seller) && !bool(g, "deleted") && num(g, "status", 0) == q.qi("status", 1) && visibleTo(q, g)
                        && matches(q.store, g, q.q("keywords"))) l.add(g);
            l.sort(Comparator.comparing((JsonObject g) -> -lng(g, "publishTime", 0)));
            return pageGoods(q, l, q.qi("page", 1), q.qi("pageSize", 20));
        });
        r.on("GET", "product/my/count", q -> {
            String seller = sellerParam(q);
            int on = 0, off = 0;
            for (JsonObject g : q.store.goods.values()) {
                if (!str(g, "sellerId").equals(seller) || bool(g, "deleted") || !visibleTo(q, g) || !matches(q.store, g, q.q("keywords"))) continue;
                if (num(g, "status", 0) == 1) on++; else off++;
            }
            return obj("onSaleCount", on, "unshelveCount", off);
        });
    }

    // ---- views ----

    static JsonArray categoryTree(Req q, JsonArray cats) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cats) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("id", str(c, "id"), "code", str(c, "code"), "icon", q.url(str(c, "icon")), "isOpen", bool(c, "isOpen"),
                    "isShowHome", bool(c, "isShowHome"), "level", num(c, "level", 1), "name", str(c, "name"), "parentId", str(c, "parentId"),
                    "sortOrder", num(c, "sortOrder", 0), "children", categoryTree(q, arr(c, "children"))));
        }
        return out;
    }

    static JsonArray areaTree(JsonArray areas, String prefix) {
        JsonArray out = new JsonArray();
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            String full = prefix.isEmpty() ? str(a, "areaName") : prefix + " " + str(a, "areaName");
            JsonArray subs = arr(a, "subAreas");
            out.add(obj("areaCode", num(a, "areaCode", 0), "areaName", str(a, "areaName"), "fullName", full, "pinyin", str(a, "pinyin"),
                    "subAreas", subs.size() == 0 ? null : areaTree(subs, full)));
        }
        return out;
    }

    static JsonObject brand(Req q, JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("logoUrl", q.url(str(b, "logoUrl")));
        o.addProperty("bannerUrl", q.url(str(b, "bannerUrl")));
        return o;
    }

    static JsonObject condition(Req q, JsonObject c) {
        if (c == null) return obj("id", "", "name", "");
        return obj("id", str(c, "id"), "name", str(c, "name"), "description", str(c, "description"), "url", q.url("img/condition-" + str(c, "id") + ".png"),
                "creatorId", "", "creatorName", "", "createTime", "", "updaterId", "", "updaterName", "", "updateTime", "",
                "sortOrder", num(c, "sortOrder", 0), "isDeleted", false, "isAvailable", bool(c, "isAvailable"), "isSelect", false);
    }

    static JsonObject jump(Req q, JsonObject b) {
        return obj("id", str(b, "id"), "type", str(b, "type").isEmpty() ? "0" : str(b, "type"), "title", str(b, "title"),
                "url", q.url(str(b, "url")), "needLogin", bool(b, "needLogin"), "fullScreen", null);
    }

    static JsonObject sellerInfo(Req q, String sellerId) {
        Store s = q.store;
        JsonObject u = s.users.get(sellerId), shop = sub(u, "shop");
        int count = 0, onSale = 0;
        for (JsonObject g : s.goods.values()) if (str(g, "sellerId").equals(sellerId) && !bool(g, "deleted")) { count++; if (num(g, "status", 0) == 1) onSale++; }
        return obj("id", sellerId, "avatar", q.url(str(u, "avatar")), "nickname", str(u, "nickname"), "productCount", count, "saleProductCount", onSale,
                "isShop", shop.size() > 0, "shopLogo", q.url(str(shop, "shopLogo")), "shopName", str(shop, "shopName"),
                "backgroundImage", q.url(str(shop, "backgroundImage")), "businessHours", str(shop, "businessHours"),
                "address", (str(shop, "province") + str(shop, "city") + str(shop, "district") + str(shop, "address")),
                "isSupportSelfPickup", bool(shop, "isSupportSelfPickup"), "isSupportExpress", shop.size() == 0 || bool(shop, "isSupportExpress"),
                "city", shop.size() == 0 ? null : str(shop, "city"));
    }

    /** Attributes as the app's Attribute class: value is a JSON array of {label, value}. */
    static JsonArray attributes(Store s, JsonObject g) {
        if (g.has("attributeList")) return arr(g, "attributeList");
        JsonArray out = new JsonArray();
        JsonObject attrs = sub(g, "attrs");
        for (String id : attrs.keySet()) {
            String name = id;
            for (JsonObject def : attributeDefs(s, str(g, "categoryId"))) if (str(def, "attributeId").equals(id)) name = str(def, "attributeName");
            JsonObject v = obj("label", str(attrs, id), "value", str(attrs, id));
            JsonArray values = new JsonArray();
            values.add(v);
            out.add(obj("id", id, "name", name, "values", values, "value", values.toString(), "attributeId", id));
        }
        return out;
    }

    static List<JsonObject> attributeDefs(Store s, String categoryId) {
        for (JsonObject c = s.categories.get(categoryId); c != null; c = s.categories.get(str(c, "parentId"))) {
            JsonArray a = arr(c, "attributes");
            if (a.size() > 0) { List<JsonObject> l = new ArrayList<>(); a.forEach(e -> l.add(e.getAsJsonObject())); return l; }
        }
        return List.of();
    }

    static JsonObject goodsView(Req q, JsonObject g) {
        Store s = q.store;
        JsonObject viewer = q.userOrNull();
        String uid = viewer == null ? "" : str(viewer, "id");
        JsonObject cat = s.categories.get(str(g, "categoryId")), brand = s.brands.get(str(g, "brandId"));
        List<String> images = strings(arr(g, "images")), details = strings(arr(g, "detailImages")), notes = strings(arr(g, "imageNotes"));
        JsonArray imageList = new JsonArray();
        for (int i = 0; i < images.size(); i++) imageList.add(obj("url", q.url(images.get(i)), "description", i < notes.size() ? notes.get(i) : "", "isSelect", false));
        List<String> detailUrls = new ArrayList<>();
        for (String u : details) detailUrls.add(q.url(u));
        int source = num(g, "source", 1), status = num(g, "status", 1);
        return obj("id", str(g, "id"), "name", str(g, "name"), "sku", str(g, "sku"), "source", source, "sourceName", source == 2 ? "二手闲置" : "平台直营",
                "tags", arr(g, "tags"), "categoryId", str(g, "categoryId"), "categoryName", str(cat, "name"), "brandId", str(g, "brandId"),
                "brandName", str(brand, "name"), "coverImage", images.isEmpty() ? "" : q.url(images.get(0)), "sellPrice", lng(g, "sellPrice", 0),
                "postPrice", num(g, "postPrice", 0), "stock", num(g, "stock", 0), "salesCount", num(g, "salesCount", 0),
                "publishTime", Store.time(lng(g, "publishTime", 0)), "shelveTime", Store.time(lng(g, "shelveTime", lng(g, "publishTime", 0))),
                "unshelveTime", Store.time(lng(g, "unshelveTime", 0)), "status", status, "statusName", status == 1 ? "上架中" : "已下架",
                "description", str(g, "description"), "detailImage", detailUrls.isEmpty() ? "" : detailUrls.get(0), "detailImageList", detailUrls,
                "isOwn", str(g, "sellerId").equals(uid), "isCollect", s.favorites.getOrDefault(uid, new LinkedHashSet<>()).contains(str(g, "id")),
                "imageList", imageList, "sellerInfo", sellerInfo(q, str(g, "sellerId")), "brandInfo", brand == null ? new JsonObject() : brand(q, brand),
                "conditionInfo", condition(q, s.conditions.get(str(g, "conditionId"))), "attributeList", attributes(s, g), "quantity", 1);
    }

    static JsonObject pageGoods(Req q, List<JsonObject> all, int page, int size) {
        JsonObject p = page(all, page, size, 1);
        JsonArray views = new JsonArray();
        for (JsonElement e : arr(p, "list")) views.add(goodsView(q, e.getAsJsonObject()));
        p.add("list", views);
        return p;
    }

    // ---- lists ----

    static List<JsonObject> onSale(Store s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : s.goods.values()) if (num(g, "status", 0) == 1 && !bool(g, "deleted")) l.add(g);
        return l;
    }

    static boolean matches(Store s, JsonObject g, String keywords) {
        if (keywords == null || keywords.isBlank()) return true;
        String hay = (str(g, "name") + " " + str(g, "description") + " " + str(s.brands.get(str(g, "brandId")), "name") + " "
                + str(s.brands.get(str(g, "brandId")), "pinyin") + " " + str(s.categories.get(str(g, "categoryId")), "name")).toLowerCase(Locale.ROOT);
        for (String w : keywords.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!hay.contains(w)) return false;
        return true;
    }

    private static JsonElement goodsList(Req q) {
        Store s = q.store;
        JsonObject b = q.body();
        List<String> brandIds = strings(arr(b, "brandIds")), conditionIds = strings(arr(b, "conditionIds"));
        long min = lng(b, "sellPriceMin", 0), max = lng(b, "sellPriceMax", 0);
        int type = num(b, "productType", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : onSale(s)) {
            if (!str(b, "categoryId").isEmpty() && !s.inCategory(g, str(b, "categoryId"))) continue;
            if (!brandIds.isEmpty() && !brandIds.contains(str(g, "brandId"))) continue;
            if (!conditionIds.isEmpty() && !conditionIds.contains(str(g, "conditionId"))) continue;
            if (min > 0 && lng(g, "sellPrice", 0) < min || max > 0 && lng(g, "sellPrice", 0) > max) continue;
            if (!str(b, "labelId").isEmpty() && !strings(arr(g, "labelIds")).contains(str(b, "labelId"))) continue;
            if (type > 0 && num(g, "source", 1) != type) continue;
            if (matches(s, g, str(b, "keywords"))) l.add(g);
        }
        switch (num(b, "orderBy", 1)) {
            case 2: l.sort(Comparator.comparing((JsonObject g) -> -num(g, "salesCount", 0))); break;
            case 3: l.sort(Comparator.comparing((JsonObject g) -> lng(g, "sellPrice", 0))); break;
            case 4: l.sort(Comparator.comparing((JsonObject g) -> -lng(g, "sellPrice", 0))); break;
            default: l.sort(Comparator.comparing((JsonObject g) -> -lng(g, "publishTime", 0)));
        }
        return pageGoods(q, l, num(b, "page", 1), num(b, "pageSize", 20));
    }

    private static JsonElement goodsDetail(Req q) {
        Store s = q.store;
        JsonObject g = s.goodsOr404(q.q("productId"));
        JsonObject viewer = q.userOrNull();
        boolean own = viewer != null && str(viewer, "id").equals(str(g, "sellerId"));
        check(num(g, "status", 0) == 1 || own, NOT_FOUND, "商品已下架");
        if (viewer != null) {
            LinkedHashSet<String> h = s.history.computeIfAbsent(str(viewer, "id"), k -> new LinkedHashSet<>());
            h.remove(str(g, "id"));
            h.add(str(g, "id"));
        }
        return goodsView(q, g);
    }

    private static JsonElement guess(Req q) {
        Store s = q.store;
        JsonObject g = s.goodsOr404(q.q("productId"));
        String root = str(s.categoryRoot(str(g, "categoryId")), "id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : onSale(s)) if (!str(o, "id").equals(str(g, "id"))) l.add(o);
        l.sort(Comparator.comparing((JsonObject o) -> -((str(o, "categoryId").equals(str(g, "categoryId")) ? 4 : 0)
                + (str(s.categoryRoot(str(o, "categoryId")), "id").equals(root) ? 2 : 0) + (str(o, "brandId").equals(str(g, "brandId")) ? 1 : 0)))
                .thenComparing(o -> -num(o, "salesCount", 0)));
        return pageGoods(q, l, q.qi("page", 1), q.qi("pageSize", 20));
    }

    private static JsonElement categoryAttributes(Req q) {
        JsonObject c = q.store.categories.get(q.q("categoryId"));
        check(c != null, NOT_FOUND, "类目不存在");
        List<JsonObject> l = new ArrayList<>();
        int i = 0;
        for (JsonObject d : attributeDefs(q.store, q.q("categoryId"))) {
            List<JsonObject> opts = new ArrayList<>();
            for (String o : strings(arr(d, "options"))) opts.add(obj("label", o, "value", o, "isSelect", false));
            int input = num(d, "inputType", 1);
            l.add(obj("id", str(c, "id") + "-" + str(d, "attributeId"), "categoryId", str(c, "id"), "categoryName", str(c, "name"),
                    "attributeId", str(d, "attributeId"), "attributeCode", str(d, "attributeCode"), "attributeName", str(d, "attributeName"),
                    "attributeType", 1, "attributeTypeName", "基础属性", "inputType", input, "inputTypeName", input == 1 ? "单选" : "输入",
                    "isRequired", bool(d, "isRequired"), "sortOrder", ++i, "optionValueList", opts));
        }
        return list(l);
    }

    /** Fee breakdown for a seller's asking price (cents): commission by category rate, service and appraisal fees. */
    static JsonObject fees(Store s, long price, String categoryId) {
        long rate = s.categorySetting(categoryId, "commissionRate"), service = s.categorySetting(categoryId, "serviceFee"),
                appraisal = s.categorySetting(categoryId, "appraisalFee"), commission = price * rate / 100;
        return obj("commission", commission, "rate", rate, "service", service, "appraisal", appraisal, "net", price - commission - service - appraisal);
    }

    private static JsonElement sellingPrice(Req q) {
        q.user();
        long price;
        try { price = Long.parseLong(q.s("price").trim()); } catch (NumberFormatException e) { throw fail(BAD_PARAM, "请输入正确的售价"); }
        check(price > 0, BAD_PARAM, "售价必须大于0");
        check(q.store.categories.containsKey(q.s("categoryId")), NOT_FOUND, "类目不存在");
        JsonObject f = fees(q.store, price, q.s("categoryId"));
        long net = lng(f, "net", 0);
        String reason = net <= 0 ? "售价不足以支付服务费用" : null;
        int code = net <= 0 ? 1004 : 0;
        if (code == 0 && !q.s("productId").isEmpty()) {
            JsonObject g = q.store.goods.get(q.s("productId"));
            check(g != null, NOT_FOUND, "商品不存在");
            if (price < lng(g, "sellPrice", 0) / 2) { code = 1003; reason = "新售价低于原售价的一半，确认发布吗？"; }
        }
        List<JsonObject> details = List.of(
                obj("amount", lng(f, "commission", 0), "details", "成交价的" + lng(f, "rate", 0) + "%", "name", "平台佣金", "type", "commission", "value", Store.yuan(lng(f, "commission", 0))),
                obj("amount", lng(f, "service", 0), "details", "按类目收取", "name", "服务费", "type", "service", "value", Store.yuan(lng(f, "service", 0))),
                obj("amount", lng(f, "appraisal", 0), "details", "平台鉴定", "name", "鉴定费", "type", "appraisal", "value", Store.yuan(lng(f, "appraisal", 0))));
        return obj("appraisalAmount", lng(f, "appraisal", 0), "appraisalName", "鉴定费", "commission", lng(f, "commission", 0), "commissionRate", lng(f, "rate", 0),
                "commissionRateStr", lng(f, "rate", 0) + "%", "estimatedPrice", net, "feeDetails", details, "isAllowSubmit", net > 0,
                "notAllowSubmitReason", reason, "price", price, "serviceAmount", lng(f, "service", 0), "serviceName", "服务费", "validateSubmitErrorCode", code);
    }

    private static JsonElement updateStatus(Req q) {
        String uid = q.uid();
        JsonObject g = q.store.goodsOr404(q.s("id"));
        check(str(g, "sellerId").equals(uid), DENIED, "只能操作自己发布的商品");
        int status = q.i("status", 0);
        check(status == 1 || status == 2, BAD_PARAM, "商品状态不正确");
        check(status != num(g, "status", 0) || q.b("isRenew"), BAD_STATE, status == 1 ? "商品已在售" : "商品已下架");
        if (status == 1) check(num(g, "stock", 0) > 0, NO_STOCK, "商品库存不足，无法上架");
        g.addProperty("status", status);
        g.addProperty(status == 1 ? "shelveTime" : "unshelveTime", Store.now());
        if (q.b("isRenew")) g.addProperty("publishTime", Store.now());
        return null;
    }

    private static JsonElement saveGoods(Req q, String editId) {
        Store s = q.store;
        String uid = q.uid();
        JsonObject b = q.body();
        JsonObject g;
        if (editId == null) {
            g = obj("id", s.newId(), "source", 2, "sellerId", uid, "stock", 1, "salesCount", 0, "status", 1, "publishTime", Store.now(), "postPrice", 0);
            g.addProperty("sku", "SKU" + str(g, "id"));
        } else {
            g = s.goodsOr404(editId);
            check(str(g, "sellerId").equals(uid), DENIED, "只能编辑自己发布的商品");
        }
        List<String> images = new ArrayList<>(), notes = new ArrayList<>();
        for (JsonElement e : arr(b, "imageList"))
            if (e.isJsonObject() && !str(e.getAsJsonObject(), "url").isEmpty()) { images.add(str(e.getAsJsonObject(), "url")); notes.add(str(e.getAsJsonObject(), "description")); }
        check(!images.isEmpty(), BAD_PARAM, "请上传商品图片");
        check(!str(b, "name").isBlank(), BAD_PARAM, "请填写商品名称");
        check(s.categories.containsKey(str(b, "categoryId")), BAD_PARAM, "请选择类目");
        check(s.brands.containsKey(str(b, "brandId")), BAD_PARAM, "请选择品牌");
        check(s.conditions.containsKey(str(b, "conditionId")), BAD_PARAM, "请选择成色");
        check(lng(b, "sellPrice", 0) > 0, BAD_PARAM, "请填写售价");
        check(lng(fees(s, lng(b, "sellPrice", 0), str(b, "categoryId")), "net", 0) > 0, BAD_PARAM, "售价不足以支付服务费用");
        g.add("images", el(images));
        g.add("detailImages", el(images));
        g.add("imageNotes", el(notes));
        g.addProperty("name", str(b, "name").trim());
        g.addProperty("description", str(b, "description"));
        g.addProperty("categoryId", str(b, "categoryId"));
        g.addProperty("brandId", str(b, "brandId"));
        g.addProperty("conditionId", str(b, "conditionId"));
        g.addProperty("sellPrice", lng(b, "sellPrice", 0));
        // The app sends each attribute's id and picked values; it reads them back as attributeId and value (JSON)
        JsonArray attrs = new JsonArray();
        for (JsonElement e : arr(b, "attributes")) {
            JsonObject a = e.getAsJsonObject();
            String id = str(a, "attributeId").isEmpty() ? str(a, "id") : str(a, "attributeId");
            attrs.add(obj("id", id, "name", str(a, "name"), "values", arr(a, "values"), "value", arr(a, "values").toString(), "attributeId", id));
        }
        g.add("attributeList", attrs);
        s.goods.put(str(g, "id"), g);
        return null;
    }

    /** The seller asked for, else the caller; another seller's unshelved goods stay hidden. */
    // no seller id, or "0" as the app sends it, means the caller's own goods
    private static String sellerParam(Req q) { String id = q.q("sellerId"); return id.isEmpty() || id.equals("0") ? q.uid() : id; }

    private static boolean visibleTo(Req q, JsonObject g) {
        JsonObject viewer = q.userOrNull();
        return num(g, "status", 0) == 1 || viewer != null && str(viewer, "id").equals(str(g, "sellerId"));
    }
}
