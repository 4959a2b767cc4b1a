// Stand-in for the app's backend server: wallet endpoints (balances, real-name check, bank card, withdrawals, account statement).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Http.*;

final class WalletApi {
    private WalletApi() {}

    static void routes(BackendServer.Routes r) {
        r.on("GET", "wallet/info", WalletApi::info);
        r.on("POST", "verify/realname/init", q -> {
            JsonObject w = wallet(q);
            check(!bool(w, "hasRealName"), BAD_STATE, "您已完成实名认证");
            check(!q.s("metaInfo").isBlank(), BAD_PARAM, "缺少设备信息");
            String id = q.store.randomHex(16);
            q.store.certifies.put(id, q.uid());
            return obj("certifyId", id);
        });
        r.on("POST", "verify/realname/result", q -> {
            JsonObject u = q.user(), w = sub(u, "wallet"), identity = sub(u, "identity");
            check(str(u, "id").equals(q.store.certifies.remove(q.s("certifyId"))), REALNAME_FAILED, "认证已失效，请重新认证");
            check(com.alipay.face.api.ZIMFacade.isPassed(q.s("certifyId")), DENIED, "人脸核验未通过");
            check(!str(identity, "realName").isEmpty(), REALNAME_FAILED, "未查询到您的身份信息，认证失败");
            w.addProperty("hasRealName", true);
            return null;
        });
        r.on("POST", "verify/bankcard/result", q -> {
            JsonObject w = wallet(q);
            check(bool(w, "hasRealName"), BAD_STATE, "请先完成实名认证");
            check(Store.validMobile(q.s("mobile")), BAD_PARAM, "请填写银行预留手机号");
            bind(q, w, q.s("bankNo"), q.s("mobile"));
            return obj("code", 0, "data", obj("bankNo", mask(str(w, "bankNo"), 4), "cardType", "储蓄卡"), "message", "银行卡绑定成功", "traceId", q.store.randomHex(8));
        });
        r.on("POST", "wallet/bind-bank-card", q -> {
            JsonObject w = wallet(q);
            check(bool(w, "hasRealName"), BAD_STATE, "请先完成实名认证");
            check(q.s("realName").trim().equals(str(sub(q.user(), "identity"), "realName")), DENIED, "持卡人姓名与实名信息不一致");
            bind(q, w, q.s("bankNo"), str(q.user(), "mobile"));
            return null;
        });
        r.on("POST", "wallet/withdraw/apply", WalletApi::withdraw);
        r.on("POST", "wallet/withdraw/cancel", q -> {
            String uid = q.uid();
            String id = q.s("id");
            if (id.isEmpty()) for (String k : q.body().keySet()) if (q.body().get(k).isJsonPrimitive()) { id = q.s(k); break; }
            JsonObject wd = q.store.withdraws.get(id);
            check(wd != null && str(wd, "userId").equals(uid), NOT_FOUND, "提现申请不存在");
            check(num(wd, "status", 0) == 1, BAD_STATE, "该提现申请不能取消");
            wd.addProperty("status", 4);
            JsonObject w = wallet(q);
            w.addProperty("frozen", lng(w, "frozen", 0) - lng(wd, "amount", 0));
            q.store.moveBalance(uid, lng(wd, "amount", 0), 3, "提现取消", id);
            return null;
        });
        r.on("GET", "wallet/withdraw/list", q -> {
            String uid = q.uid();
            List<JsonObject> l = new ArrayList<>();
            long pending = 0, done = 0;
            for (JsonObject wd : q.store.withdraws.values()) {
                if (!str(wd, "userId").equals(uid)) continue;
                int st = num(wd, "status", 0);
                if (st == 1) pending += lng(wd, "amount", 0);
                if (st == 2) done += lng(wd, "amount", 0);
                l.add(0, obj("realName", mask(str(wd, "realName"), 1), "bankNo", mask(str(wd, "bankNo"), 4), "id", str(wd, "id"), "amount", lng(wd, "amount", 0),
                        "balance", lng(wd, "balance", 0), "applyTime", Store.time(lng(wd, "applyTime", 0)), "remark", st == 4 ? "您已取消该提现申请" : "",
                        "status", st, "statusName", st == 1 ? "审核中" : st == 2 ? "已到账" : st == 3 ? "提现失败" : "已取消", "source", 1, "sourceName", "钱包余额"));
            }
            JsonObject p = page(l, q.qi("page", 0), q.qi("pageSize", 20), 0);
            return obj("list", arr(p, "list"), "pendingAmount", pending, "totalWithdrawAmount", done);
        });
        r.on("GET", "wallet/account-statement", q -> {
            JsonObject p = page(q.store.ledger.getOrDefault(q.uid(), List.of()), q.qi("page", 0), q.qi("pageSize", 20), 0);
            return obj("list", arr(p, "list"));
        });
    }

    static JsonObject wallet(Req q) { return sub(q.user(), "wallet"); }

    static String mask(String s, int keep) {
        if (s.length() <= keep) return s;
        return "*".repeat(s.length() - keep) + s.substring(s.length() - keep);
    }

    static boolean luhn(String digits) {
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static void bind(Req q, JsonObject w, String bankNo, String mobile) {
        String no = bankNo.replace(" ", "");
        check(luhn(no), BAD_PARAM, "银行卡号有误，请核对后重新输入");
        w.addProperty("bankNo", no);
        w.addProperty("bankMobile", mobile);
    }

    private static JsonElement info(Req q) {
        Store s = q.store;
        JsonObject u = q.user(), w = sub(u, "wallet"), identity = sub(u, "identity");
        String uid = str(u, "id");
        long pending = 0;
        for (JsonObject o : s.orders.values()) {
            int st = num(o, "status", 0);
            if (st == CartOrderApi.TO_SHIP || st == CartOrderApi.SHIPPED || st == CartOrderApi.TO_PICKUP)
                pending += CartOrderApi.sellerShare(o, uid, "amount") - CartOrderApi.sellerShare(o, uid, "fee");
        }
        long available = lng(w, "available", 0), frozen = lng(w, "frozen", 0);
        boolean real = bool(w, "hasRealName");
        return obj("availableBalance", available, "pendingBalance", pending, "totalBalance", available + frozen + pending, "hasRealName", real,
                "hasBindCard", !str(w, "bankNo").isEmpty(), "realName", real ? mask(str(identity, "realName"), 1) : "",
                "idNo", real ? mask(str(identity, "idNo"), 4) : "", "bankNo", mask(str(w, "bankNo"), 4), "mobile", str(w, "bankMobile"),
                "withdrawRules", arr(s.config, "withdrawRules"), "withdrawTips", str(s.config, "withdrawTips"), "balance", available, "freezeBalance", frozen,
                "minWithdrawAmount", lng(s.config, "minWithdrawAmount", 0), "maxWithdrawAmount", lng(s.config, "maxWithdrawAmount", 0),
                "freezeRecommendIncome", 0, "avaliableRecommendIncome", 0, "monthTotalRecommendIncomeWithdrawal", 0, "totalAvailableBalance", available);
    }

    private static JsonElement withdraw(Req q) {
        Store s = q.store;
        JsonObject u = q.user(), w = sub(u, "wallet");
        check(bool(w, "hasRealName"), BAD_STATE, "请先完成实名认证");
        check(!str(w, "bankNo").isEmpty(), BAD_STATE, "请先绑定收款银行卡");
        long amount = q.l("amount", 0);
        check(amount >= lng(s.config, "minWithdrawAmount", 1) && amount > 0, BAD_PARAM, "单笔提现不低于" + Store.yuan(lng(s.config, "minWithdrawAmount", 1)) + "元");
        check(amount <= lng(s.config, "maxWithdrawAmount", Long.MAX_VALUE), BAD_PARAM, "单笔提现不超过" + Store.yuan(lng(s.config, "maxWithdrawAmount", 0)) + "元");
        check(amount <= lng(w, "available", 0), NO_BALANCE, "可提现余额不足");
        String id = s.newId();
        s.moveBalance(str(u, "id"), -amount, 2, "提现", id);
        w.addProperty("frozen", lng(w, "frozen", 0) + amount);
        s.withdraws.put(id, obj("id", id, "userId", str(u, "id"), "amount", amount, "balance", lng(w, "available", 0), "applyTime", Store.now(), "status", 1,
                "realName", str(sub(u, "identity"), "realName"), "bankNo", str(w, "bankNo")));
        return null;
    }
}
