// Stand-in for the app's backend server: cart, fees, coupons, orders, payment requests, after-sale and logistics endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Http.*;

final class CartOrderApi {
    private CartOrderApi() {}

    static final int UNPAID = 0, TO_SHIP = 1, SHIPPED = 10, DONE = 3, CLOSED = 4, REFUNDED = 5, TO_PICKUP = 17;

    static void routes(BackendServer.Routes r) {
        r.on("POST", "cart/add", CartOrderApi::addCart);
        r.on("POST", "cart/update", q -> {
            JsonObject c = cartItem(q, q.s("cartId"));
            int qty = q.i("quantity", 0);
            check(qty >= 1, BAD_PARAM, "数量至少为1");
            check(qty <= num(q.store.goodsOr404(str(c, "productId")), "stock", 0), NO_STOCK, "库存不足");
            c.addProperty("quantity", qty);
            return null;
        });
        r.on("POST", "cart/remove", q -> {
            List<String> ids = strings(arr(q.body(), "cartIds"));
            check(!ids.isEmpty(), BAD_PARAM, "请选择商品");
            check(cart(q).removeIf(c -> ids.contains(str(c, "cartId"))), NOT_FOUND, "购物车中没有这些商品");
            return null;
        });
        r.on("POST", "cart/select", q -> {
            List<String> ids = strings(arr(q.body(), "cartIds"));
            for (String id : ids) cartItem(q, id).addProperty("isSelected", q.b("isSelected"));
            return null;
        });
        r.on("POST", "cart/list", CartOrderApi::cartList);
        r.on("GET", "cart/count", q -> {
            int n = 0;
            for (JsonObject c : cart(q)) if (!bool(c, "buyNow")) n += num(c, "quantity", 0);
            return obj("quantity", n, "originalQuantity", n);
        });
        r.on("POST", "cart/calculate-fee", q -> {
            List<JsonObject> lines = new ArrayList<>();
            for (String id : strings(arr(q.body(), "cartIds"))) {
                JsonObject c = cartItem(q, id);
                lines.add(line(q.store.goodsOr404(str(c, "productId")), num(c, "quantity", 1), id));
            }
            check(!lines.isEmpty(), BAD_PARAM, "请选择商品");
            return feeView(q, quote(q, lines, q.s("addressId"), q.s("couponId"), 1));
        });
        r.on("POST", "cart/calculate-fee/product", q -> {
            JsonObject g = q.store.goodsOr404(q.s("productId"));
            JsonObject f = feeView(q, quote(q, List.of(line(g, 1, "")), q.s("addressId"), q.s("couponId"), 1));
            f.addProperty("productId", Integer.valueOf(str(g, "id")));
            f.addProperty("productSku", str(g, "sku"));
            f.addProperty("quantity", 1);
            f.addProperty("productAttr", CatalogApi.attributes(q.store, g).toString());
            return f;
        });
        r.on("GET", "coupon/user_coupon/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject uc : q.store.userCoupons.getOrDefault(q.uid(), List.of())) l.add(0, couponView(q.store, uc, true, ""));
            return list(l);
        });
        r.on("GET", "coupon/product/list", CartOrderApi::couponGoods);
        r.on("GET", "payment/paytype", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(q.store.seed, "payTypes")) {
                JsonObject p = e.getAsJsonObject();
                l.add(obj("key", str(p, "key"), "logo", q.url(str(p, "logo")), "value", str(p, "value")));
            }
            return list(l);
        });
        r.on("POST", "order/create", CartOrderApi::createOrder);
        r.on("POST", "order/pay", q -> {
            JsonObject o = order(q, q.s("orderNo"), false);
            check(num(o, "status", -1) == UNPAID, BAD_STATE, "订单当前状态不能支付");
            checkPayType(q, q.s("paymentMethod"));
            o.addProperty("paymentMethod", q.s("paymentMethod"));
            return payData(q, o);
        });
        r.on("GET", "order/list", CartOrderApi::orderList);
        r.on("GET", "order/statistics", CartOrderApi::orderStatistics);
        r.on("GET", "order/{orderNo}", q -> orderDetails(q, order(q, q.p("orderNo"), true)));
        r.on("POST", "order/cancel/{orderNo}", q -> {
            JsonObject o = order(q, q.p("orderNo"), false);
            check(num(o, "status", -1) == UNPAID, BAD_STATE, "只有待付款的订单可以关闭");
            close(q.store, o, CLOSED);
            return null;
        });
        r.on("DELETE", "order/{orderNo}", q -> {
            JsonObject o = order(q, q.p("orderNo"), true);
            int st = num(o, "status", -1);
            check(st == DONE || st == CLOSED || st == REFUNDED, BAD_STATE, "订单未完成，不能删除");
            check(afterSaleStatus(o) != 1, BAD_STATE, "售后处理中，不能删除");
            o.addProperty(str(o, "userId").equals(q.uid()) ? "buyerDeleted" : "sellerDeleted", true);
            return null;
        });
        r.on("POST", "order/confirm/{orderNo}", q -> {
            JsonObject o = order(q, q.p("orderNo"), false);
            check(num(o, "status", -1) == SHIPPED, BAD_STATE, "订单未发货，不能确认收货");
            complete(q.store, o);
            return null;
        });
        r.on("POST", "order/store-pickup/confirm/{orderNo}", q -> {
            JsonObject o = order(q, q.p("orderNo"), false);
            check(num(o, "status", -1) == TO_PICKUP, BAD_STATE, "订单不是待取货状态");
            o.addProperty("pickedUpAt", Store.now());
            complete(q.store, o);
            return null;
        });
        r.on("POST", "order/ship", CartOrderApi::ship);
        r.on("GET", "order/return/reason", q -> {
            JsonObject o = order(q, q.q("orderNo"), true);
            return list(returnTypes(q.store, o));
        });
        r.on("POST", "order/return/apply", CartOrderApi::applyAfterSale);
        r.on("GET", "order/return/logs/{returnId}", q -> {
            JsonObject ret = returnRecord(q, q.p("returnId"), true);
            JsonArray logs = arr(ret, "logs").deepCopy();
            JsonArray newest = new JsonArray();
            for (int i = logs.size() - 1; i >= 0; i--) newest.add(logs.get(i));
            return obj("status", num(ret, "status", 0), "refundType", num(ret, "type", 0), "returnOrderId", str(ret, "returnId"),
                    "confirmTime", Store.time(lng(ret, "refundTime", 0)), "list", newest);
        });
        r.on("POST", "order/return/cancel/{returnId}", q -> {
            JsonObject ret = returnRecord(q, q.p("returnId"), false);
            check(num(ret, "status", -1) == 0 || num(ret, "status", -1) == 1, BAD_STATE, "当前售后状态不能撤销");
            returnStep(q.store, ret, 4);
            return null;
        });
        r.on("POST", "order/return/shipping", q -> {
            JsonObject ret = returnRecord(q, q.s("returnId"), false);
            check(num(ret, "status", -1) == 1, BAD_STATE, "当前售后状态不需要填写退货物流");
            JsonObject company = company(q.store, q.s("shippingCompany"));
            check(company != null, BAD_PARAM, "请选择物流公司");
            check(!q.s("shippingCode").isBlank(), BAD_PARAM, "请填写物流单号");
            ret.add("shipment", obj("code", str(company, "code"), "no", q.s("shippingCode").trim(), "time", Store.now()));
            returnStep(q.store, ret, 2);
            return null;
        });
        r.on("GET", "order/trackinfo", q -> {
            JsonObject o = order(q, q.q("orderNo"), true);
            return list(logistics(q, o, q.qi("orderType", 1)));
        });
        r.on("GET", "shipping/gettrackinfo", q -> {
            // goods to retrieve are asked for by their appraisal number
            JsonObject a = UserApi.appraisal(q, q.q("orderNo"));
            if (a != null) return list(a.has("shipment") ? List.of(logisticsItem(q, str(a, "appraisalNo"), 1, sub(a, "shipment"), str(a, "address"))) : List.of());
            JsonObject o = order(q, q.q("orderNo"), true);
            List<JsonObject> l = new ArrayList<>(logistics(q, o, 1));
            l.addAll(logistics(q, o, 2));
            return list(l);
        });
        r.on("GET", "express/logistic", CartOrderApi::expressLookup);
        r.on("GET", "shipping/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(q.store.seed, "logisticsCompanies")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("logo", q.url(str(c, "logo")));
                l.add(c);
            }
            return list(l);
        });
    }

    // ---- cart ----

    static List<JsonObject> cart(Req q) { return q.store.carts.computeIfAbsent(q.uid(), k -> new ArrayList<>()); }

    static JsonObject cartItem(Req q, String cartId) {
        for (JsonObject c : cart(q)) if (str(c, "cartId").equals(cartId)) return c;
        throw fail(NOT_FOUND, "购物车商品不存在");
    }

    private static JsonElement addCart(Req q) {
        String uid = q.uid();
        JsonObject g = q.store.goodsOr404(q.s("productId"));
        int qty = q.i("quantity", 1);
        check(qty >= 1, BAD_PARAM, "数量至少为1");
        check(num(g, "status", 0) == 1, BAD_STATE, "商品已下架");
        check(!str(g, "sellerId").equals(uid), DENIED, "不能购买自己发布的商品");
        JsonObject item = null;
        if (!q.b("isBuy")) for (JsonObject c : cart(q)) if (!bool(c, "buyNow") && str(c, "productId").equals(str(g, "id"))) item = c;
        int total = qty + (item == null ? 0 : num(item, "quantity", 0));
        check(total <= num(g, "stock", 0), NO_STOCK, num(g, "stock", 0) <= 0 ? "商品已售罄" : "库存不足，最多可购买" + num(g, "stock", 0) + "件");
        if (item == null) {
            item = obj("cartId", q.store.newId(), "productId", str(g, "id"), "quantity", 0, "isSelected", true, "buyNow", q.b("isBuy"), "addTime", Store.now());
            cart(q).add(item);
        }
        item.addProperty("quantity", total);
        return cartView(q, item, 0);
    }

    static JsonObject cartView(Req q, JsonObject c, int position) {
        JsonObject g = q.store.goods.get(str(c, "productId"));
        int qty = num(c, "quantity", 1), stock = g == null ? 0 : num(g, "stock", 0);
        long price = lng(g, "sellPrice", 0);
        List<String> images = strings(arr(g, "images"));
        return obj("cartId", str(c, "cartId"), "productId", str(c, "productId"), "productImage", images.isEmpty() ? "" : q.url(images.get(0)),
                "productName", str(g, "name"), "productSku", str(g, "sku"), "productPrice", price, "quantity", qty, "originalQuantity", qty,
                "realStock", stock, "productStatus", g == null || bool(g, "deleted") ? 2 : num(g, "status", 2), "subtotalAmount", price * qty,
                "source", num(g, "source", 1), "actualAmount", price * qty, "discountAmount", 0, "isSelected", bool(c, "isSelected"),
                "hasStock", stock > 0, "conditionInfo", CatalogApi.condition(q, g == null ? null : q.store.conditions.get(str(g, "conditionId"))),
                "originalPosition", position);
    }

    private static JsonElement cartList(Req q) {
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject c : cart(q)) if (!bool(c, "buyNow")) visible.add(0, c);
        JsonObject p = page(visible, q.i("page", 1), q.i("pageSize", 100), 1);
        JsonArray views = new JsonArray();
        int i = num(p, "start", 0), selected = 0, quantity = 0;
        long amount = 0;
        for (JsonElement e : arr(p, "list")) views.add(cartView(q, e.getAsJsonObject(), i++));
        for (JsonObject c : visible) {
            JsonObject v = cartView(q, c, 0);
            quantity += num(v, "quantity", 0);
            if (bool(v, "isSelected") && num(v, "productStatus", 0) == 1 && num(v, "realStock", 0) > 0) {
                selected += num(v, "quantity", 0);
                amount += lng(v, "subtotalAmount", 0);
            }
        }
        return obj("list", views, "selectedQuantity", selected, "start", num(p, "start", 0), "total", visible.size(), "totalAmount", amount, "totalQuantity", quantity);
    }

    // ---- fees and coupons ----

    static JsonObject line(JsonObject g, int qty, String cartId) { return obj("goods", g, "qty", qty, "cartId", cartId); }

    /** Prices a set of lines for the logged-in buyer: goods total, shipping, full reduction, the chosen coupon, payable. */
    static JsonObject quote(Req q, List<JsonObject> lines, String addressId, String couponId, int deliveryMode) {
        Store s = q.store;
        String uid = q.uid();
        if (!addressId.isEmpty()) UserApi.address(q, addressId);
        long total = 0, post = 0;
        boolean mall = false;
        for (JsonObject l : lines) {
            JsonObject g = sub(l, "goods");
            check(num(l, "qty", 0) >= 1, BAD_PARAM, "购买数量至少为1");
            total += lng(g, "sellPrice", 0) * num(l, "qty", 0);
            if (num(g, "source", 1) == 2) post += num(g, "postPrice", 0); else mall = true;
        }
        long shipping = deliveryMode == 2 ? 0 : post + (mall ? lng(s.config, "shippingFee", 0) : 0);
        long shippingDiscount = deliveryMode != 2 && mall && total >= lng(s.config, "freeFreightAmount", 0) ? lng(s.config, "shippingFee", 0) : 0;
        long full = 0;
        String fullText = "";
        for (JsonElement e : arr(s.config, "fullReductions")) {
            JsonObject rule = e.getAsJsonObject();
            if (total >= lng(rule, "threshold", Long.MAX_VALUE) && lng(rule, "discount", 0) > full) { full = lng(rule, "discount", 0); fullText = str(rule, "description"); }
        }
        List<JsonObject> available = new ArrayList<>();
        JsonObject chosen = null;
        long couponAmount = 0;
        for (JsonObject uc : s.userCoupons.getOrDefault(uid, List.of())) {
            if (couponStatus(uc) != 0) continue;
            JsonObject c = s.coupons.get(str(uc, "couponId"));
            long eligible = 0;
            for (JsonObject l : lines) if (s.couponFits(c, sub(l, "goods"))) eligible += lng(sub(l, "goods"), "sellPrice", 0) * num(l, "qty", 0);
            String reason = eligible == 0 ? "所选商品不适用该券" : eligible < lng(c, "minLimitAmount", 0) ? "未满" + Store.yuan(lng(c, "minLimitAmount", 0)) + "元" : "";
            boolean pick = !couponId.isEmpty() && (couponId.equals(str(uc, "id")) || couponId.equals(str(uc, "couponId"))) && chosen == null;
            if (pick) {
                check(reason.isEmpty(), BAD_STATE, "优惠券不可用：" + reason);
                chosen = uc;
                couponAmount = Math.min(lng(c, "amount", 0), eligible);
            }
            available.add(couponView(s, uc, reason.isEmpty(), reason));
        }
        check(couponId.isEmpty() || chosen != null, BAD_STATE, "优惠券不可用");
        long discount = couponAmount + full, actualShipping = shipping - shippingDiscount;
        long payable = Math.max(0, total + actualShipping - discount);
        JsonArray alloc = new JsonArray();
        long left = Math.min(discount, total);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i);
            long sub = lng(sub(l, "goods"), "sellPrice", 0) * num(l, "qty", 0);
            long share = i == lines.size() - 1 ? left : (total == 0 ? 0 : Math.min(left, Math.min(discount, total) * sub / total));
            left -= share;
            alloc.add(share);
        }
        return obj("lines", el(lines), "alloc", alloc, "total", total, "shipping", shipping, "shippingDiscount", shippingDiscount, "actualShipping", actualShipping,
                "coupon", chosen, "couponAmount", couponAmount, "full", full, "fullText", fullText, "discount", discount, "payable", payable, "available", el(available));
    }

    static JsonObject feeView(Req q, JsonObject f) {
        JsonArray products = new JsonArray(), lines = arr(f, "lines"), alloc = arr(f, "alloc");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i).getAsJsonObject();
            JsonObject v = cartView(q, obj("cartId", str(l, "cartId"), "productId", str(sub(l, "goods"), "id"), "quantity", num(l, "qty", 1), "isSelected", true), i);
            long share = alloc.get(i).getAsLong();
            v.addProperty("discountAmount", share);
            v.addProperty("actualAmount", lng(v, "subtotalAmount", 0) - share);
            products.add(v);
        }
        return obj("totalProductAmount", lng(f, "total", 0), "shippingFee", lng(f, "shipping", 0), "shippingFeeDiscountAmount", lng(f, "shippingDiscount", 0),
                "actualShippingFee", lng(f, "actualShipping", 0), "discountAmount", lng(f, "discount", 0), "payableAmount", lng(f, "payable", 0),
                "products", products, "availableCoupons", arr(f, "available"), "fullReductionDiscountAmount", lng(f, "full", 0),
                "fullReductionDescription", str(f, "fullText"), "productSku", null, "productId", null, "quantity", null, "productAttr", null);
    }

    /** 0 unused, 1 used, 2 expired */
    static int couponStatus(JsonObject uc) {
        if (num(uc, "status", 0) == 1) return 1;
        return lng(uc, "expireTime", 0) < Store.now() ? 2 : 0;
    }

    static JsonObject couponView(Store s, JsonObject uc, boolean usable, String reason) {
        JsonObject c = s.coupons.get(str(uc, "couponId"));
        int status = couponStatus(uc);
        long days = (lng(uc, "expireTime", 0) - Store.now()) / 86_400_000L;
        return obj("id", str(uc, "id"), "couponId", str(uc, "couponId"), "name", str(c, "name"), "status", status, "amount", lng(c, "amount", 0),
                "minLimitAmount", lng(c, "minLimitAmount", 0), "platformRatio", num(c, "platformRatio", 0), "startTime", Store.time(lng(uc, "startTime", 0)),
                "expireTime", Store.time(lng(uc, "expireTime", 0)), "usable", status == 0 && usable ? 1 : 0, "platform", num(c, "platform", 1),
                "platformName", str(c, "platformName"), "couponType", num(c, "couponType", 1), "validType", num(c, "validType", 1),
                "unUsableReason", status == 1 ? "已使用" : status == 2 ? "已过期" : reason, "expireTips", status == 0 && days <= 3 ? (days <= 0 ? "今天" : days + "天后") + "过期" : "",
                "myCouponStatusName", status == 0 ? "未使用" : status == 1 ? "已使用" : "已过期", "isSelect", false);
    }

    private static JsonElement couponGoods(Req q) {
        JsonObject uc = null;
        for (JsonObject x : q.store.userCoupons.getOrDefault(q.uid(), List.of()))
            if (str(x, "id").equals(q.q("id")) || str(x, "couponId").equals(q.q("id"))) uc = x;
        check(uc != null, NOT_FOUND, "优惠券不存在");
        JsonObject c = q.store.coupons.get(str(uc, "couponId"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : CatalogApi.onSale(q.store)) if (q.store.couponFits(c, g)) l.add(g);
        return obj("couponInfo", couponView(q.store, uc, true, ""), "productList", arr(CatalogApi.pageGoods(q, l, q.qi("page", 1), q.qi("pageSize", 20)), "list"));
    }

    // ---- orders ----

    static String statusName(int st) {
        String name = java.util.Map.of(UNPAID, "待付款", TO_SHIP, "待发货", SHIPPED, "待收货", DONE, "已完成", CLOSED, "已关闭", REFUNDED, "已退款", TO_PICKUP, "待取货").get(st);
        return name == null ? "未知" : name;
    }

    static void checkPayType(Req q, String method) {
        for (JsonElement e : arr(q.store.seed, "payTypes")) if (str(e.getAsJsonObject(), "key").equals(method)) return;
        throw fail(BAD_PARAM, "请选择支付方式");
    }

    /** Loads an order the caller may see (buyer, or seller when allowSeller), closing it first if its payment time ran out. */
    static JsonObject order(Req q, String orderNo, boolean allowSeller) {
        String uid = q.uid();
        JsonObject o = q.store.orders.get(orderNo);
        check(o != null, NOT_FOUND, "订单不存在");
        boolean buyer = str(o, "userId").equals(uid), seller = strings(arr(o, "sellerIds")).contains(uid);
        check(buyer || allowSeller && seller, NOT_FOUND, "订单不存在");
        expire(q.store, o);
        return o;
    }

    static void expire(Store s, JsonObject o) {
        if (num(o, "status", -1) == UNPAID && lng(o, "expireAt", Long.MAX_VALUE) <= Store.now()) close(s, o, CLOSED);
    }

    static void close(Store s, JsonObject o, int status) {
        o.addProperty("status", status);
        o.addProperty("closeTime", Store.now());
        for (JsonElement e : arr(o, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = s.goods.get(str(it, "productId"));
            if (g != null && num(it, "afterSaleStatus", 0) != 2) s.addStock(g, num(it, "qty", 0));
        }
        if (num(o, "payStatus", 1) != 2) for (JsonObject uc : s.userCoupons.getOrDefault(str(o, "userId"), List.of()))
            if (str(uc, "id").equals(str(o, "couponId"))) uc.addProperty("status", 0);
    }

    private static JsonElement createOrder(Req q) {
        Store s = q.store;
        String uid = q.uid();
        JsonObject b = q.body();
        int mode = num(b, "deliveryMode", 1) == 2 ? 2 : 1;
        List<JsonObject> lines = new ArrayList<>();
        Set<String> sellers = new HashSet<>(), cartIds = new HashSet<>();
        for (JsonElement e : arr(b, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = s.goodsOr404(str(it, "productId"));
            int qty = Math.max(num(it, "quantity", 1), 1);
            check(num(g, "status", 0) == 1, BAD_STATE, str(g, "name") + " 已下架");
            check(!str(g, "sellerId").equals(uid), DENIED, "不能购买自己发布的商品");
            check(qty <= num(g, "stock", 0), NO_STOCK, str(g, "name") + " 库存不足");
            if (!str(it, "cartId").isEmpty()) { cartItem(q, str(it, "cartId")); cartIds.add(str(it, "cartId")); }
            lines.add(line(g, qty, str(it, "cartId")));
            sellers.add(str(g, "sellerId"));
        }
        check(!lines.isEmpty(), BAD_PARAM, "请选择商品");
        JsonObject address = null;
        if (mode == 1) {
            check(!str(b, "addressId").isEmpty(), BAD_PARAM, "请选择收货地址");
            address = UserApi.address(q, str(b, "addressId"));
        } else {
            for (String id : sellers) check(bool(sub(s.users.get(id), "shop"), "isSupportSelfPickup"), BAD_STATE, "该商家不支持到店自提");
            check(!str(b, "pickupTime").isBlank(), BAD_PARAM, "请选择取货时间");
        }
        JsonObject f = quote(q, lines, mode == 1 ? str(b, "addressId") : "", str(b, "couponId"), mode);
        long payable = lng(f, "payable", 0);
        boolean wallet = bool(b, "useWallet") && payable > 0;
        if (wallet) check(lng(sub(s.users.get(uid), "wallet"), "available", 0) >= payable, NO_BALANCE, "平台余额不足");
        if (!wallet && payable > 0) checkPayType(q, str(b, "paymentMethod"));
        String no = "SO" + Store.time(Store.now()).replaceAll("\\D", "") + s.randomDigits(4);
        JsonArray items = new JsonArray(), alloc = arr(f, "alloc");
        long serviceFee = 0;
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i), g = sub(l, "goods");
            int qty = num(l, "qty", 1);
            long amount = lng(g, "sellPrice", 0) * qty, fee = lng(CatalogApi.fees(s, amount, str(g, "categoryId")), "commission", 0);
            serviceFee += fee;
            JsonObject cond = s.conditions.get(str(g, "conditionId"));
            items.add(obj("itemId", s.newId(), "productId", str(g, "id"), "sellerId", str(g, "sellerId"), "name", str(g, "name"),
                    "image", strings(arr(g, "images")).isEmpty() ? "" : strings(arr(g, "images")).get(0), "price", lng(g, "sellPrice", 0), "qty", qty,
                    "source", num(g, "source", 1), "sku", str(g, "sku"), "attr", CatalogApi.attributes(s, g).toString(), "amount", amount,
                    "discount", alloc.get(i).getAsLong(), "fee", fee, "conditionName", str(cond, "name"), "conditionId", str(g, "conditionId"),
                    "afterSaleStatus", 0, "returnId", ""));
            g.addProperty("stock", num(g, "stock", 0) - qty);
        }
        JsonObject coupon = f.get("coupon").isJsonObject() ? f.getAsJsonObject("coupon") : null;
        if (coupon != null) coupon.addProperty("status", 1);
        JsonObject u = s.users.get(uid);
        JsonObject o = obj("orderNo", no, "orderId", s.newId(), "userId", uid, "sellerIds", new ArrayList<>(sellers), "items", items, "status", UNPAID,
                "payStatus", 1, "orderAmount", lng(f, "total", 0), "shippingAmount", lng(f, "actualShipping", 0), "paymentAmount", payable,
                "couponId", coupon == null ? "" : str(coupon, "id"), "couponDiscount", lng(f, "couponAmount", 0), "fullReduction", lng(f, "full", 0),
                "walletDiscount", 0, "paymentMethod", wallet ? "Wallet" : str(b, "paymentMethod"), "deliveryMode", mode, "pickupTime", str(b, "pickupTime"),
                "buyerNote", str(b, "buyerNote"), "source", num(b, "source", 1), "serviceFee", serviceFee,
                "consignee", address == null ? str(u, "nickname") : str(address, "consignee"), "phone", address == null ? str(u, "mobile") : str(address, "mobile"),
                "address", address == null ? "" : s.areaFullName(num(address, "areaCode", 0), " ") + " " + str(address, "address"),
                "createTime", Store.now(), "expireAt", Store.now() + lng(s.config, "orderPayMinutes", 30) * 60_000L);
        s.orders.put(no, o);
        cart(q).removeIf(c -> cartIds.contains(str(c, "cartId")));
        if (wallet) {
            s.moveBalance(uid, -payable, 5, "订单支付", no);
            o.addProperty("walletDiscount", payable);
        }
        if (wallet || payable == 0) markPaid(s, o);
        return payData(q, o);
    }

    static void markPaid(Store s, JsonObject o) {
        o.addProperty("payStatus", 2);
        o.addProperty("payTime", Store.now());
        o.addProperty("status", num(o, "deliveryMode", 1) == 2 ? TO_PICKUP : TO_SHIP);
        for (JsonElement e : arr(o, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = s.goods.get(str(it, "productId"));
            if (g != null) g.addProperty("salesCount", num(g, "salesCount", 0) + num(it, "qty", 0));
        }
        for (String seller : strings(arr(o, "sellerIds"))) s.notify(seller, "您有新的订单", "订单 " + str(o, "orderNo") + " 已付款，请及时处理", "");
    }

    /** Payment request for an order. The server never sees a payment confirmation, so an unpaid order stays unpaid. */
    static JsonObject payData(Req q, JsonObject o) {
        boolean paid = num(o, "payStatus", 1) == 2;
        String method = str(o, "paymentMethod");
        JsonObject params = paid ? null : payParams(q.store, str(o, "orderNo"), lng(o, "paymentAmount", 0), method);
        long left = Math.max(0, (lng(o, "expireAt", 0) - Store.now()) / 1000);
        return obj("orderNo", str(o, "orderNo"), "orderId", str(o, "orderId"), "paymentAmount", lng(o, "paymentAmount", 0), "paymentMethod", method,
                "paymentParams", params, "payStatus", num(o, "payStatus", 1), "expiresIn", paid ? 0 : (int) left, "orderStatusName", statusName(num(o, "status", 0)));
    }

    /** What the app hands to the payment SDK for a trade; the SDKs are stand-ins that never report a payment back. */
    static JsonObject payParams(Store s, String tradeNo, long amount, String method) {
        // The sign is random hex with no link to the other fields. With Alipay and WeChat Pay, the
        // signature is computed over the order parameters with the merchant's key.
        String sign = s.randomHex(16);
        return obj("access", "Alipay".equals(method) ? "app_id=stand-in&out_trade_no=" + tradeNo + "&total_amount=" + Store.yuan(amount) + "&sign=" + sign : "",
                "appId", "stand-in-app", "nonceStr", s.randomHex(8), "packageValue", "Sign=WXPay", "partnetId", "stand-in-partner", "payType", method,
                "sign", sign, "timeStamp", String.valueOf(Store.now() / 1000));
    }

    static int afterSaleStatus(JsonObject o) {
        int st = 0;
        for (JsonElement e : arr(o, "items")) {
            int a = num(e.getAsJsonObject(), "afterSaleStatus", 0);
            if (a == 1) return 1;
            if (a == 2) st = 2;
        }
        return st;
    }

    static boolean inWarranty(Store s, JsonObject o) {
        int st = num(o, "status", -1);
        if (st == TO_SHIP || st == SHIPPED || st == TO_PICKUP) return true;
        return st == DONE && Store.now() - lng(o, "confirmTime", 0) <= lng(s.config, "afterSaleDays", 7) * 86_400_000L;
    }

    static JsonArray itemViews(Req q, JsonObject o) {
        JsonArray out = new JsonArray();
        boolean warranty = inWarranty(q.store, o);
        for (JsonElement e : arr(o, "items")) {
            JsonObject it = e.getAsJsonObject(), ret = q.store.returns.get(str(it, "returnId"));
            int rs = ret == null ? 0 : num(ret, "status", 0);
            out.add(obj("itemId", str(it, "itemId"), "productId", str(it, "productId"), "productName", str(it, "name"), "productImage", q.url(str(it, "image")),
                    "productPrice", lng(it, "price", 0), "productQuantity", num(it, "qty", 1), "productSource", num(it, "source", 1),
                    "productAmount", lng(it, "amount", 0), "productAttr", str(it, "attr"), "productSku", str(it, "sku"),
                    "actualAmount", lng(it, "amount", 0) - lng(it, "discount", 0), "discountAmount", lng(it, "discount", 0), "hasWarranty", true,
                    "warrantyPeriod", num(q.store.config, "afterSaleDays", 7), "warrantyEndDate", lng(o, "confirmTime", 0) > 0
                            ? Store.time(lng(o, "confirmTime", 0) + lng(q.store.config, "afterSaleDays", 7) * 86_400_000L) : "",
                    "inWarranty", warranty, "afterSaleStatus", num(it, "afterSaleStatus", 0), "returnStatus", rs,
                    "returnStatusName", ret == null ? "" : returnStatusName(rs), "returnStatusDescription", ret == null ? "" : returnStatusDesc(rs),
                    "returnOrderId", str(it, "returnId"), "refundAmount", ret == null ? 0 : lng(ret, "refundAmount", 0),
                    "refundQuantity", ret == null ? 0 : num(ret, "quantity", 0), "returnOrderNo", ret == null ? "" : str(ret, "returnOrderNo"),
                    "conditionName", str(it, "conditionName"), "conditionUrl", q.url("img/condition-" + str(it, "conditionId") + ".png"),
                    "refundType", ret == null ? 0 : num(ret, "type", 0), "isGift", false));
        }
        return out;
    }

    static long sellerShare(JsonObject o, String sellerId, String key) {
        long sum = 0;
        for (JsonElement e : arr(o, "items")) if (str(e.getAsJsonObject(), "sellerId").equals(sellerId)) sum += lng(e.getAsJsonObject(), key, 0);
        return sum;
    }

    static JsonObject orderItem(Req q, JsonObject o) {
        String uid = q.uid();
        boolean seller = !str(o, "userId").equals(uid);
        int st = num(o, "status", 0);
        return obj("orderId", str(o, "orderId"), "userId", str(o, "userId"), "orderNo", str(o, "orderNo"), "orderStatus", st, "orderStatusName", statusName(st),
                "orderType", num(o, "deliveryMode", 1) == 2 ? 3 : 1, "orderAmount", lng(o, "orderAmount", 0), "payStatus", num(o, "payStatus", 1),
                "paymentAmount", lng(o, "paymentAmount", 0), "sellRevenue", seller ? sellerShare(o, uid, "amount") - sellerShare(o, uid, "fee") : 0,
                "shippingAmount", lng(o, "shippingAmount", 0), "shippingStatus", o.has("shipment") ? (st == DONE ? 2 : 1) : 0,
                "shippingTime", Store.time(lng(sub(o, "shipment"), "time", 0)), "afterSaleStatus", afterSaleStatus(o),
                "createTime", Store.time(lng(o, "createTime", 0)), "items", itemViews(q, o),
                "confirmTime", lng(o, "confirmTime", 0) > 0 ? Store.time(lng(o, "confirmTime", 0)) : null);
    }

    private static JsonElement orderDetails(Req q, JsonObject o) {
        Store s = q.store;
        JsonObject v = orderItem(q, o);
        int st = num(o, "status", 0);
        JsonObject ship = sub(o, "shipment"), company = company(s, str(ship, "code"));
        List<JsonObject> track = ship.size() == 0 ? List.of() : track(ship, str(o, "address"));
        boolean seller = !str(o, "userId").equals(q.uid());
        String desc;
        switch (st) {
            case UNPAID: desc = "请在" + Store.time(lng(o, "expireAt", 0)) + "前完成支付"; break;
            case TO_SHIP: desc = seller ? "买家已付款，请尽快发货" : "等待卖家发货"; break;
            case SHIPPED: desc = "卖家已发货，请留意物流"; break;
            case TO_PICKUP: desc = "请于" + str(o, "pickupTime") + "到店取货"; break;
            case DONE: desc = "交易已完成"; break;
            case REFUNDED: desc = "退款成功，订单已关闭"; break;
            default: desc = "订单已关闭";
        }
        String uid = q.uid();
        long fee = seller ? sellerShare(o, uid, "fee") : lng(o, "serviceFee", 0);
        for (Object[] kv : new Object[][]{{"orderStatusDesc", desc}, {"orderTypeName", num(o, "deliveryMode", 1) == 2 ? "到店自提" : "快递配送"}, {"shippingStatus", num(v, "shippingStatus", 0)}, {"paymentMethod", str(o, "paymentMethod")},
                {"paymentPlatform", str(o, "paymentMethod")}, {"consignee", str(o, "consignee")}, {"phone", str(o, "phone")}, {"address", str(o, "address")},
                {"payTime", Store.time(lng(o, "payTime", 0))}, {"confirmTime", Store.time(lng(o, "confirmTime", 0))}, {"closeTime", Store.time(lng(o, "closeTime", 0))},
                {"buyerNote", str(o, "buyerNote")}, {"sellerNote", ""}, {"fullReductionDiscountAmount", lng(o, "fullReduction", 0)}, {"couponId", str(o, "couponId")},
                {"couponDiscount", lng(o, "couponDiscount", 0)}, {"platformCouponDiscount", lng(o, "couponDiscount", 0)}, {"platformCouponRate", 100},
                {"walletDiscount", lng(o, "walletDiscount", 0)}, {"payCountdown", st == UNPAID ? Math.max(0, (lng(o, "expireAt", 0) - Store.now()) / 1000) : 0},
                {"shipperName", str(company, "name")}, {"shipperImg", q.url(str(company, "logo"))}, {"shipperCode", str(ship, "no")},
{"trackInfo", el(track)}, {"deliveryMode", num(o, "deliveryMode", 1)},
                {"serviceFee", fee}, {"serviceFeeItems", el(List.of(obj("price", Store.yuan(fee), "description", "平台佣金")))},
                {"pickupTime", str(o, "pickupTime")}, {"actualPickupTime", Store.time(lng(o, "pickedUpAt", 0))}})
            v.add((String) kv[0], el(kv[1]));
        return v;
    }

    private static JsonElement orderList(Req q) {
        String uid = q.uid();
        boolean seller = "true".equalsIgnoreCase(q.q("isSeller")), afterSale = "true".equalsIgnoreCase(q.q("onlyAfterSale"));
        List<String> statuses = q.q("orderStatus").isBlank() ? List.of() : Arrays.asList(q.q("orderStatus").replace(" ", "").split(","));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : q.store.orders.values()) {
            expire(q.store, o);
            boolean mine = seller ? strings(arr(o, "sellerIds")).contains(uid) && !bool(o, "sellerDeleted") : str(o, "userId").equals(uid) && !bool(o, "buyerDeleted");
            if (!mine || !statuses.isEmpty() && !statuses.contains(String.valueOf(num(o, "status", 0)))) continue;
            if (afterSale && afterSaleStatus(o) == 0) continue;
            l.add(0, o);
        }
        JsonObject p = page(l, q.qi("page", 1), q.qi("pageSize", 20), 1);
        JsonArray views = new JsonArray();
        for (JsonElement e : arr(p, "list")) views.add(orderItem(q, e.getAsJsonObject()));
        p.add("list", views);
        return p;
    }

    /** Order counts of one side: total, unpaid, to pick up, to ship, shipped, done, closed, in after-sale. */
    static int[] counts(Store s, String uid, boolean seller) {
        int[] c = new int[8];
        for (JsonObject o : s.orders.values()) {
            expire(s, o);
            boolean mine = seller ? strings(arr(o, "sellerIds")).contains(uid) && !bool(o, "sellerDeleted") : str(o, "userId").equals(uid) && !bool(o, "buyerDeleted");
            if (!mine) continue;
            int st = num(o, "status", 0);
            c[0]++;
            c[st == UNPAID ? 1 : st == TO_PICKUP ? 2 : st == TO_SHIP ? 3 : st == SHIPPED ? 4 : st == DONE ? 5 : 6]++;
            if (afterSaleStatus(o) == 1) c[7]++;
        }
        return c;
    }

    private static JsonElement orderStatistics(Req q) {
        int[] c = counts(q.store, q.uid(), "true".equalsIgnoreCase(q.q("isSeller")));
        return obj("totalCount", c[0], "unpaidCount", c[1], "waitPickupCount", c[2], "unshippedCount", c[3], "shippedCount", c[4],
                "receivedCount", c[5], "closedCount", c[6], "afterSaleCount", c[7]);
    }

    /** Completes an order and pays each seller its goods amount less commission. */
    static void complete(Store s, JsonObject o) {
        o.addProperty("status", DONE);
        o.addProperty("confirmTime", Store.now());
        for (String seller : strings(arr(o, "sellerIds"))) {
            long revenue = 0;
            for (JsonElement e : arr(o, "items")) {
                JsonObject it = e.getAsJsonObject();
                if (str(it, "sellerId").equals(seller) && num(it, "afterSaleStatus", 0) != 2) revenue += lng(it, "amount", 0) - lng(it, "fee", 0);
            }
            if (revenue > 0) s.moveBalance(seller, revenue, 1, "订单收入", str(o, "orderNo"));
        }
    }

    private static JsonElement ship(Req q) {
        Store s = q.store;
        JsonObject o = s.orders.get(q.s("orderNo"));
        check(o != null && strings(arr(o, "sellerIds")).contains(q.uid()), NOT_FOUND, "订单不存在");
        check(num(o, "status", -1) == TO_SHIP, BAD_STATE, "订单当前状态不能发货");
        check(afterSaleStatus(o) != 1, BAD_STATE, "订单售后处理中，不能发货");
        JsonObject company = company(s, q.s("shippingCode"));
        check(company != null, BAD_PARAM, "请选择物流公司");
        check(!q.s("shippingNo").isBlank(), BAD_PARAM, "请填写物流单号");
        o.add("shipment", obj("code", str(company, "code"), "no", q.s("shippingNo").trim(), "time", Store.now(), "stage", q.i("c2B2CStage", 1)));
        o.addProperty("status", SHIPPED);
        s.notify(str(o, "userId"), "您的订单已发货", "订单 " + str(o, "orderNo") + " 已由" + str(company, "name") + "发出，单号 " + q.s("shippingNo").trim(), "");
        return null;
    }

    // ---- after-sale ----

    /** The after-sale types and reasons for the order as it stands (shipped or not); applying checks the order may have one. */
    static List<JsonObject> returnTypes(Store s, JsonObject o) {
        int st = num(o, "status", -1);
        boolean shipped = st == SHIPPED || st == DONE;
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(s.seed, "returnReasons")) {
            JsonObject t = e.getAsJsonObject();
            if (bool(t, "needShipped") == shipped) l.add(obj("type", num(t, "type", 0), "typeName", str(t, "typeName"), "reason", arr(t, "reason")));
        }
        return l;
    }

    private static final String[] RETURN_NAMES = {"待审核", "待寄回", "待卖家收货", "退款成功", "已撤销"}, RETURN_DESCS = {"售后申请处理中",
            "请在7天内寄回商品并填写退货物流", "商品已寄回，等待卖家确认收货", "退款已原路退回", "您已撤销售后申请"};

    static String returnStatusName(int st) { return RETURN_NAMES[st]; }

    static String returnStatusDesc(int st) { return RETURN_DESCS[st]; }

    private static JsonElement applyAfterSale(Req q) {
        Store s = q.store;
        JsonObject o = order(q, q.s("orderNo"), false);
        JsonObject item = null;
        for (JsonElement e : arr(o, "items")) if (str(e.getAsJsonObject(), "itemId").equals(q.s("orderItemId"))) item = e.getAsJsonObject();
        check(item != null, NOT_FOUND, "订单商品不存在");
        int a = num(item, "afterSaleStatus", 0);
        check(a == 0 || a == 3, BAD_STATE, a == 1 ? "该商品售后处理中" : "该商品已完成售后");
        check(num(o, "payStatus", 1) == 2 && inWarranty(s, o), BAD_STATE, num(o, "status", -1) == DONE ? "已超过售后期限" : "订单当前状态不能申请售后");
        int type = q.i("type", 0);
        boolean typeOk = false;
        for (JsonObject t : returnTypes(s, o)) typeOk |= num(t, "type", -1) == type;
        check(typeOk, BAD_STATE, "订单当前状态不支持该售后类型");
        check(!q.s("reason").isBlank(), BAD_PARAM, "请选择售后原因");
        int qty = q.i("quantity", num(item, "qty", 1));
        check(qty >= 1 && qty <= num(item, "qty", 1), BAD_PARAM, "售后数量不正确");
        long paidForItem = lng(item, "amount", 0) - lng(item, "discount", 0);
        long refund = paidForItem * qty / num(item, "qty", 1);
        String id = s.newId();
        JsonObject ret = obj("returnId", id, "returnOrderNo", "RO" + id, "orderNo", str(o, "orderNo"), "itemId", str(item, "itemId"), "userId", str(o, "userId"),
                "type", type, "quantity", qty, "reason", q.s("reason"), "images", q.s("images"), "description", q.s("description"),
                "refundAmount", refund, "status", 0, "logs", new JsonArray());
        s.returns.put(id, ret);
        item.addProperty("returnId", id);
        returnStep(s, ret, 0);
        if (num(o, "status", -1) == TO_SHIP || num(o, "status", -1) == TO_PICKUP) returnStep(s, ret, 3);
        else returnStep(s, ret, 1);
        return null;
    }

    /** Moves a return to a status, logs it, and applies its effect on the order item, the order and the buyer's balance. */
    static void returnStep(Store s, JsonObject ret, int status) {
        ret.addProperty("status", status);
        int type = num(ret, "type", 1);
        arr(ret, "logs").add(obj("id", s.newId(), "status", status, "statusName", returnStatusName(status), "statusDescription", returnStatusDesc(status),
                "type", type, "typeName", type == 1 ? "仅退款" : "退货退款", "createTime", Store.time(Store.now())));
        JsonObject o = s.orders.get(str(ret, "orderNo")), item = null;
        for (JsonElement e : arr(o, "items")) if (str(e.getAsJsonObject(), "itemId").equals(str(ret, "itemId"))) item = e.getAsJsonObject();
        item.addProperty("afterSaleStatus", status == 3 ? 2 : status == 4 ? 3 : 1);
        if (status != 3) return;
        ret.addProperty("refundTime", Store.now());
        long refund = lng(ret, "refundAmount", 0);
        if (refund > 0) s.moveBalance(str(ret, "userId"), refund, 4, "售后退款", str(ret, "returnOrderNo"));
        JsonObject g = s.goods.get(str(item, "productId"));
        if (g != null) s.addStock(g, num(ret, "quantity", 0));
        boolean all = true;
        for (JsonElement e : arr(o, "items")) all &= num(e.getAsJsonObject(), "afterSaleStatus", 0) == 2;
        if (all) { o.addProperty("status", REFUNDED); o.addProperty("closeTime", Store.now()); }
        s.notify(str(ret, "userId"), "退款成功", "售后单 " + str(ret, "returnOrderNo") + " 已退款 " + Store.yuan(refund) + " 元", "");
    }

    static JsonObject returnRecord(Req q, String id, boolean allowSeller) {
        JsonObject ret = q.store.returns.get(id);
        check(ret != null, NOT_FOUND, "售后单不存在");
        order(q, str(ret, "orderNo"), allowSeller);
        return ret;
    }

    // ---- logistics ----

    static JsonObject company(Store s, String key) {
        for (JsonElement e : arr(s.seed, "logisticsCompanies")) {
            JsonObject c = e.getAsJsonObject();
            if (!key.isEmpty() && (key.equalsIgnoreCase(str(c, "code")) || key.equals(str(c, "name")) || key.equals(str(c, "id")))) return c;
        }
        return null;
    }

    /** Timeline of a shipment, computed from its hand-over time: only the steps already reached, newest first. */
    static List<JsonObject> track(JsonObject ship, String address) {
        long t0 = lng(ship, "time", 0), now = Store.now();
        Object[][] steps = {{0L, "COLLECTED", "已揽收", "快件已由快递员揽收"}, {4L, "TRANSIT", "运输中", "快件已发往目的地转运中心"},
                {20L, "DELIVERING", "派送中", "快件正在派送，请保持电话畅通"}, {26L, "SIGNED", "已签收", "快件已签收，签收地址：" + address}};
        List<JsonObject> out = new ArrayList<>();
        for (Object[] st : steps) {
            long at = t0 + (Long) st[0] * 3_600_000L;
            if (at <= now) out.add(0, obj("action", st[1], "actionName", st[2], "acceptStation", st[3], "acceptTime", Store.time(at), "remark", "", "location", ""));
        }
        return out;
    }

    static JsonObject logisticsItem(Req q, String orderNo, int type, JsonObject ship, String address) {
        JsonObject c = company(q.store, str(ship, "code"));
        List<JsonObject> t = track(ship, address);
        String top = t.isEmpty() ? "" : str(t.get(0), "action");
        return obj("orderNo", orderNo, "orderType", type, "orderTypeName", type == 1 ? "订单发货" : "售后退货", "address", address,
                "shipperCode", str(ship, "no"), "shipperName", str(c, "name"), "shipperImg", q.url(str(c, "logo")),
                "trackType", "SIGNED".equals(top) ? 2 : t.isEmpty() ? 0 : 1, "trackTypeName", t.isEmpty() ? "待揽收" : str(t.get(0), "actionName"), "trackInfo", el(t));
    }

    static List<JsonObject> logistics(Req q, JsonObject o, int type) {
        List<JsonObject> l = new ArrayList<>();
        if (type == 1 && o.has("shipment")) l.add(logisticsItem(q, str(o, "orderNo"), 1, sub(o, "shipment"), str(o, "address")));
        if (type == 2) for (JsonObject ret : q.store.returns.values())
            if (str(ret, "orderNo").equals(str(o, "orderNo")) && ret.has("shipment")) l.add(logisticsItem(q, str(o, "orderNo"), 2, sub(ret, "shipment"), "卖家退货地址"));
        return l;
    }

    private static JsonElement expressLookup(Req q) {
        q.user();
        String code = q.q("logisticCompanyCode"), no = q.q("logisticCode"), phone = q.q("phone");
        for (JsonObject o : q.store.orders.values()) {
            JsonObject ship = sub(o, "shipment");
            if (str(ship, "no").equals(no) && str(ship, "code").equalsIgnoreCase(code)) {
                check(phone.isEmpty() || str(o, "phone").endsWith(phone), DENIED, "手机号与运单不符");
                return logisticsItem(q, str(o, "orderNo"), 1, ship, str(o, "address"));
            }
        }
        for (JsonObject ret : q.store.returns.values()) {
            JsonObject ship = sub(ret, "shipment");
            if (str(ship, "no").equals(no) && str(ship, "code").equalsIgnoreCase(code)) return logisticsItem(q, str(ret, "orderNo"), 2, ship, "卖家退货地址");
        }
        throw fail(NOT_FOUND, "未查询到该运单的物流信息");
    }
}
