// Stand-in for the app's backend server: the user's own data (profile, address book, history, notices, activities, shops, redemption, account removal).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Http.*;

final class UserApi {
    private UserApi() {}

    static void routes(BackendServer.Routes r) {
        r.on("GET", "user/userinfo", UserApi::userInfo);
        r.on("POST", "user/nickname/change", q -> {
            JsonObject u = q.user();
            String name = q.s("nickName").trim();
            check(!name.isEmpty() && name.length() <= 20, BAD_PARAM, "昵称长度为1-20个字符");
            u.addProperty("nickname", name);
            return null;
        });
        r.on("POST", "user/avatar/change", q -> {
            JsonObject u = q.user();
            check(!q.s("avatar").isBlank(), BAD_PARAM, "请上传头像");
            u.addProperty("avatar", q.s("avatar"));
            return null;
        });
        r.on("POST", "user/remove", UserApi::closeAccount);
        r.on("GET", "address/user_address/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            String uid = q.uid();
            for (JsonObject a : q.store.addresses.values()) if (str(a, "userId").equals(uid)) l.add(addressView(q.store, a));
            l.sort((a, b) -> Boolean.compare(bool(b, "isDefault"), bool(a, "isDefault")));
            return list(l);
        });
        r.on("POST", "address/user_address", q -> saveAddress(q, null));
        r.on("PUT", "address/user_address", q -> saveAddress(q, address(q, q.s("id"))));
        r.on("PUT", "address/user_address/{id}/default", q -> { makeDefault(q, address(q, q.p("id"))); return null; });
        r.on("DELETE", "address/user_address/{id}", q -> {
            JsonObject a = address(q, q.p("id"));
            q.store.addresses.remove(str(a, "id"));
            if (bool(a, "isDefault"))
                for (JsonObject o : q.store.addresses.values()) if (str(o, "userId").equals(str(a, "userId"))) { o.addProperty("isDefault", true); break; }
            return null;
        });
        r.on("POST", "user/history", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : q.store.history.getOrDefault(q.uid(), new LinkedHashSet<>()))
                if (q.store.goods.containsKey(id) && !bool(q.store.goods.get(id), "deleted")) l.add(0, q.store.goods.get(id));
            return CatalogApi.pageGoods(q, l, q.i("page", 1), q.i("pageSize", 20));
        });
        r.on("POST", "user/history/del", q -> { q.store.history.remove(q.uid()); return null; });
        r.on("POST", "appmessage/sysnoticepage", q -> page(notices(q), q.i("page", 1), q.i("pageSize", 20), 1));
        r.on("POST", "appmessage/sysnoticedel", q -> {
            String id = noticeId(q);
            q.store.deletedNotices.computeIfAbsent(q.uid(), k -> new LinkedHashSet<>()).add(id);
            return null;
        });
        r.on("POST", "appmessage/clickmessage", q -> {
            String id = noticeId(q);
            q.store.readNotices.computeIfAbsent(q.uid(), k -> new LinkedHashSet<>()).add(id);
            return null;
        });
        r.on("GET", "appmessage/list", q -> {
            List<JsonObject> all = notices(q);
            Set<String> read = q.store.readNotices.getOrDefault(q.uid(), new LinkedHashSet<>());
            int unread = 0;
            for (JsonObject n : all) if (!read.contains(str(n, "id"))) unread++;
            JsonObject last = all.isEmpty() ? null : all.get(0);
            return list(List.of(obj("count", unread, "icon", q.url("img/icon-notice.png"), "lastMsg", last == null ? "" : str(last, "title"),
                    "createTime", last == null ? "" : str(last, "createTime"), "title", "系统通知", "type", 1, "subType", 0)));
        });
        r.on("GET", "activity/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(q.store.seed, "activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                long start = Store.parseTime(str(a, "startTime")), end = Store.parseTime(str(a, "endTime")), now = Store.now();
                a.addProperty("status", now < start ? 0 : now <= end ? 1 : 2);
                a.addProperty("activityCoverImg", q.url(str(a, "activityCoverImg")));
                a.addProperty("activityUrl", q.url("activity-page/" + str(a, "id")));
                l.add(a);
            }
            return list(l);
        });
        r.on("GET", "shop/shopinfo", UserApi::shopInfo);
        r.on("POST", "redemption/products", UserApi::redemptionProducts);
        r.on("POST", "redemption/pay", UserApi::redemptionPay);
    }

    private static JsonElement userInfo(Req q) {
        Store s = q.store;
        JsonObject u = q.user();
        String uid = str(u, "id");
        int[] b = CartOrderApi.counts(s, uid, false), c = CartOrderApi.counts(s, uid, true);
        int coupons = 0, products = 0, redeem = 0;
        for (JsonObject uc : s.userCoupons.getOrDefault(uid, List.of())) if (CartOrderApi.couponStatus(uc) == 0) coupons++;
        for (JsonObject g : s.goods.values()) if (str(g, "sellerId").equals(uid) && !bool(g, "deleted")) products++;
        for (JsonElement e : arr(s.seed, "appraisals")) if (str(e.getAsJsonObject(), "userId").equals(uid) && !bool(e.getAsJsonObject(), "redemptionFeePaid")) redeem++;
        Set<String> read = s.readNotices.getOrDefault(uid, new LinkedHashSet<>());
        boolean fresh = false;
        for (JsonObject n : notices(q)) fresh |= !read.contains(str(n, "id"));
        String activity = null;
        for (JsonElement e : arr(s.seed, "activities")) {
            JsonObject a = e.getAsJsonObject();
            if (Store.parseTime(str(a, "startTime")) <= Store.now() && Store.now() <= Store.parseTime(str(a, "endTime")) && activity == null) activity = str(a, "id");
        }
        return obj("nickname", str(u, "nickname"), "avatar", q.url(str(u, "avatar")), "mobile", str(u, "mobile"), "isDefaultAvatar", str(u, "avatar").isEmpty(),
                "hasPassword", !str(u, "password").isEmpty(), "userStatus", 0, "unpaidOrderCount", b[1], "unshippedCount", b[3], "shippedOrderCount", b[4],
                "afterSalesOrderCount", b[7], "couponCount", coupons, "wantCount", s.favorites.getOrDefault(uid, new LinkedHashSet<>()).size(),
                "viewCount", s.history.getOrDefault(uid, new LinkedHashSet<>()).size(), "balance", lng(sub(u, "wallet"), "available", 0),
                "buyOrderCount", b[0], "productCount", products, "saleOrderCount", c[0], "pendingRetrievalCount", redeem, "pendingPickupCount", b[2],
                "salePendingShipmentCount", c[3], "salePendingPickupCount", c[2], "saleShippedOrderCount", c[4], "salePendingRedeemCount", redeem,
                "hasNewNotice", fresh, "isShop", sub(u, "shop").size() > 0, "activityId", activity);
    }

    private static JsonElement closeAccount(Req q) {
        Store s = q.store;
        JsonObject u = q.user();
        String uid = str(u, "id");
        for (boolean side : new boolean[]{false, true}) {
            int[] c = CartOrderApi.counts(s, uid, side);
            check(c[1] + c[2] + c[3] + c[4] + c[7] == 0, BAD_STATE, "您还有未完成的订单，暂不能注销");
        }
        JsonObject w = sub(u, "wallet");
        check(lng(w, "available", 0) == 0 && lng(w, "frozen", 0) == 0, BAD_STATE, "钱包余额不为零，请先提现");
        u.addProperty("closed", true);
        for (JsonObject g : s.goods.values()) if (str(g, "sellerId").equals(uid)) g.addProperty("status", 2);
        s.dropTokens(uid);
        return null;
    }

    // ---- address book ----

    static JsonObject address(Req q, String id) {
        JsonObject a = q.store.addresses.get(id);
        check(a != null && str(a, "userId").equals(q.uid()), NOT_FOUND, "地址不存在");
        return a;
    }

    static JsonObject addressView(Store s, JsonObject a) {
        List<String> names = new ArrayList<>(List.of(s.areaFullName(num(a, "areaCode", 0), "/").split("/")));
        while (names.size() < 3) names.add("");
        return obj("id", str(a, "id"), "userId", str(a, "userId"), "consignee", str(a, "consignee"), "mobile", str(a, "mobile"),
                "areaCode", num(a, "areaCode", 0), "province", names.get(0), "city", names.get(1), "county", names.get(2), "address", str(a, "address"),
                "isSendAddress", bool(a, "isSendAddress"), "isDefault", bool(a, "isDefault"));
    }

    private static void makeDefault(Req q, JsonObject a) {
        for (JsonObject o : q.store.addresses.values()) if (str(o, "userId").equals(str(a, "userId"))) o.addProperty("isDefault", false);
        a.addProperty("isDefault", true);
    }

    private static JsonElement saveAddress(Req q, JsonObject existing) {
        Store s = q.store;
        String uid = q.uid();
        check(!q.s("consignee").isBlank(), BAD_PARAM, "请填写收货人");
        check(Store.validMobile(q.s("mobile")), BAD_PARAM, "请填写正确的手机号");
        JsonObject area = s.areas.get(q.i("areaCode", 0));
        check(area != null && arr(area, "subAreas").size() == 0, BAD_PARAM, "请选择所在地区");
        check(!q.s("address").isBlank(), BAD_PARAM, "请填写详细地址");
        boolean first = true;
        for (JsonObject o : s.addresses.values()) if (str(o, "userId").equals(uid) && o != existing) first = false;
        JsonObject a = existing != null ? existing : obj("id", s.newId(), "userId", uid, "isDefault", false);
        a.addProperty("consignee", q.s("consignee").trim());
        a.addProperty("mobile", q.s("mobile"));
        a.addProperty("areaCode", q.i("areaCode", 0));
        a.addProperty("address", q.s("address").trim());
        a.addProperty("isSendAddress", q.b("isSendAddress"));
        s.addresses.put(str(a, "id"), a);
        if (q.b("isDefault") || first) makeDefault(q, a);
        else a.addProperty("isDefault", false);
        return null;
    }

    // ---- notices ----

    /** The user's visible system notices, newest first: the seed's global ones plus those raised by their orders. */
    static List<JsonObject> notices(Req q) {
        String uid = q.uid();
        Set<String> deleted = q.store.deletedNotices.getOrDefault(uid, new LinkedHashSet<>());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : q.store.notices.getOrDefault(uid, List.of())) {
            if (deleted.contains(str(n, "id"))) continue;
            JsonObject v = n.deepCopy();
            v.add("body", CatalogApi.jump(q, sub(n, "body")));
            l.add(v);
        }
        List<JsonObject> global = new ArrayList<>();
        for (JsonElement e : arr(q.store.seed, "notices")) {
            JsonObject n = e.getAsJsonObject();
            if (deleted.contains(str(n, "id"))) continue;
            global.add(0, obj("id", str(n, "id"), "title", str(n, "title"), "content", str(n, "content"), "createTime", str(n, "createTime"),
                    "image", q.url(str(n, "image")), "body", CatalogApi.jump(q, obj("id", str(n, "id"), "type", "4", "title", str(n, "title"), "url", str(n, "url"))),
                    "hasDetail", !str(n, "url").isEmpty()));
        }
        l.addAll(global);
        return l;
    }

    private static String noticeId(Req q) {
        String id = q.s("id");
        if (id.isEmpty()) for (String k : q.body().keySet()) if (q.body().get(k).isJsonPrimitive()) { id = q.s(k); break; }
        for (JsonObject n : notices(q)) if (str(n, "id").equals(id)) return id;
        throw fail(NOT_FOUND, "消息不存在");
    }

    // ---- shops and redemption ----

    private static JsonElement shopInfo(Req q) {
        JsonObject u = q.store.users.get(q.q("sellerId"));
        check(u != null && !bool(u, "closed"), NOT_FOUND, "商家不存在");
        JsonObject shop = sub(u, "shop");
        int onSale = 0;
        for (JsonObject g : q.store.goods.values()) if (str(g, "sellerId").equals(str(u, "id")) && num(g, "status", 0) == 1) onSale++;
        List<String> images = new ArrayList<>();
        for (String i : strings(arr(shop, "shopImages"))) images.add(q.url(i));
        boolean isShop = shop.size() > 0;
        return obj("address", isShop ? str(shop, "province") + str(shop, "city") + str(shop, "district") + str(shop, "address") : "",
                "backgroundImage", q.url(str(shop, "backgroundImage")), "businessHours", str(shop, "businessHours"), "description", str(shop, "description"),
                "hasStory", !str(shop, "storyText").isEmpty(), "isSupportExpress", !isShop || bool(shop, "isSupportExpress"),
                "isSupportSelfPickup", bool(shop, "isSupportSelfPickup"), "shopImages", images, "shopLogo", q.url(isShop ? str(shop, "shopLogo") : str(u, "avatar")),
                "shopName", isShop ? str(shop, "shopName") : str(u, "nickname"), "storyImage", q.url(str(shop, "storyImage")), "storyText", str(shop, "storyText"),
                "total", onSale);
    }

    private static JsonElement redemptionProducts(Req q) {
        String uid = q.uid();
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(q.store.seed, "appraisals")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "userId").equals(uid)) continue;
            JsonObject ship = sub(a, "shipment"), c = CartOrderApi.company(q.store, str(ship, "code"));
            l.add(obj("appraisalNo", str(a, "appraisalNo"), "appraisalResult", str(a, "appraisalResult"), "appraisalStatus", num(a, "appraisalStatus", 0),
                    "appraisalStatusName", str(a, "appraisalStatusName"), "closeTime", str(a, "closeTime"), "orderNo", str(a, "orderNo"),
                    "productId", str(a, "productId"), "productImage", q.url(str(a, "productImage")), "productName", str(a, "productName"),
                    "redemptionFee", lng(a, "redemptionFeeCents", 0), "redemptionFeePaid", bool(a, "redemptionFeePaid"), "sellPrice", num(a, "sellPrice", 0),
                    "shippingStatus", num(a, "shippingStatus", 0), "shipperName", str(c, "name"), "shippingStatusName", str(a, "shippingStatusName"),
                    "shipperLogo", q.url(str(c, "logo")), "shipperCode", str(ship, "no")));
        }
        if (q.i("sortType", 0) == 1) java.util.Collections.reverse(l);
        JsonObject p = page(l, q.i("page", 1), q.i("pageSize", 20), 1);
        return obj("list", arr(p, "list"));
    }

    /** The caller's goods to retrieve under appraisalNo; null if there are none. */
    static JsonObject appraisal(Req q, String appraisalNo) {
        String uid = q.uid();
        JsonObject a = null;
        for (JsonElement e : arr(q.store.seed, "appraisals"))
            if (str(e.getAsJsonObject(), "appraisalNo").equals(appraisalNo) && str(e.getAsJsonObject(), "userId").equals(uid)) a = e.getAsJsonObject();
        return a;
    }

    private static JsonElement redemptionPay(Req q) {
        JsonObject a = appraisal(q, q.s("appraisalNo"));
        check(a != null, NOT_FOUND, "鉴定单不存在");
        check(!bool(a, "redemptionFeePaid"), BAD_STATE, "赎回费用已支付");
        address(q, q.s("addressId"));
        CartOrderApi.checkPayType(q, q.s("paymentMethod"));
        String payNo = "RP" + q.store.newId();
        a.addProperty("pendingPayment", payNo);
        return obj("message", "请完成支付", "payParams", CartOrderApi.payParams(q.store, payNo, lng(a, "redemptionFeeCents", 0), q.s("paymentMethod")),
                "paymentOrderNo", payNo, "paymentTime", null, "success", false, "transactionId", null);
    }
}
