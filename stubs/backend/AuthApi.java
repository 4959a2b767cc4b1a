// Stand-in for the app's backend server: start-up and login endpoints (SMS codes, login, logout, password, app config, update check, reports, uploads, customer service).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Http.*;

final class AuthApi {
    private AuthApi() {}

    static void routes(BackendServer.Routes r) {
        r.on("POST", "auth/smscode", AuthApi::smsCode);
        r.on("POST", "auth/login", AuthApi::login);
        r.on("POST", "ciam/onekey/login", q -> {
            // the phone-number SDK's identity backend: a carrier token for the token's number's user
            String phone = oneKeyPhone(q.s("token"));
            JsonObject user = q.store.userByMobile(phone);
            if (user == null) user = q.store.createUser(phone);
            return obj("userId", str(user, "id"), "phoneNumber", phone, "appId", q.s("appId"));
        });
        r.on("POST", "ciam/onekey/verify", q -> {
            check(oneKeyPhone(q.s("token")).equals(q.s("phoneNumber")), AUTH_FAILED, "号码与本机号码不一致");
            return obj("phoneNumber", q.s("phoneNumber"), "verified", true);
        });
        r.on("POST", "auth/logout", q -> { q.user(); q.store.tokens.remove(q.token); return null; });
        r.on("POST", "auth/password/reset", AuthApi::resetPassword);
        r.on("POST", "auth/mobile/change", AuthApi::changeMobile);
        r.on("GET", "app/config", AuthApi::appConfig);
        r.on("GET", "app/check-update", AuthApi::checkUpdate);
        r.on("POST", "app/startup", AuthApi::startup);
        r.on("POST", "ads/ocean/report_activate", AuthApi::reportActivate);
        r.on("POST", "event/coupon", AuthApi::eventCoupon);
        r.on("POST", "upload/image", AuthApi::upload);
        r.on("GET", "chatbot/url-join", q -> obj("url", q.url("chat?userId=" + (q.userOrNull() == null ? "" : q.uid()))));
        r.on("GET", "rongcloudim/token", q -> {
            JsonObject u = q.user();
            if (str(u, "imToken").isEmpty()) u.addProperty("imToken", "im-" + str(u, "id") + "-" + q.store.randomHex(12));
            return el(str(u, "imToken"));
        });
    }

    private static JsonElement smsCode(Req q) {
        String mobile = q.s("mobile");
        int purpose = q.i("purpose", 0);
        check(Store.validMobile(mobile), BAD_PARAM, "请输入正确的手机号");
        check(purpose >= 1 && purpose <= 3, BAD_PARAM, "验证码用途不正确");
        JsonObject owner = q.store.userByMobile(mobile);
        if (purpose == 2) check(owner != null, AUTH_FAILED, "该手机号未注册");
        if (purpose == 3) check(owner == null, BAD_STATE, "该手机号已被其他账号使用");
        q.store.issueSms(mobile, purpose);
        return null;
    }

    private static JsonElement login(Req q) {
        Store s = q.store;
        String mobile = q.s("mobile");
        JsonObject user;
        boolean registered = true;
        switch (q.i("loginType", 0)) {
            case 1:
                user = s.userByMobile(mobile);
                check(user != null, AUTH_FAILED, "该手机号未注册");
                check(!str(user, "password").isEmpty(), AUTH_FAILED, "该账号未设置密码，请使用验证码登录");
                check(str(user, "password").equals(q.s("password")), AUTH_FAILED, "密码错误");
                break;
            case 2:
                check(Store.validMobile(mobile), BAD_PARAM, "请输入正确的手机号");
                s.useSms(mobile, 1, q.s("smsCode"));
                user = s.userByMobile(mobile);
                break;
            case 3:
                String phone = oneKeyPhone(q.s("accessToken"));
                check(mobile.isEmpty() || mobile.equals(phone), AUTH_FAILED, "一键登录凭证与手机号不符");
                mobile = phone;
                user = s.userByMobile(mobile);
                break;
            default:
                throw fail(BAD_PARAM, "不支持的登录方式");
        }
        if (user == null) { user = s.createUser(mobile); registered = false; }
        user.addProperty("oaid", q.s("oaid"));
        user.addProperty("androidId", q.s("androidId"));
        String token = s.issueToken(str(user, "id"));
        q.cookies.add("SESSION=" + token + "; Path=/; Max-Age=604800; HttpOnly");
        return obj("id", str(user, "id"), "accessToken", token, "refreshToken", s.randomHex(24), "expiresIn", 604800, "tokenType", "Bearer",
                "signatureKey", s.randomHex(8), "inviteCode", str(user, "inviteCode"), "isRegistered", registered);
    }

    /** The number a carrier token was issued for; a token that is not one is refused. */
    private static String oneKeyPhone(String token) {
        String[] parts = token.split(":");
        check(parts.length == 3 && parts[0].equals("onekey") && BackendServer.oneKeyToken(parts[1]).equals(token),
                AUTH_FAILED, "一键登录凭证无效，请使用其他方式登录");
        return parts[1];
    }

    private static JsonElement resetPassword(Req q) {
        String mobile = q.s("mobile");
        JsonObject user = q.store.userByMobile(mobile);
        check(user != null, AUTH_FAILED, "该手机号未注册");
        String pwd = q.s("newPassword");
        check(pwd.length() >= 6 && pwd.length() <= 20, BAD_PARAM, "密码长度为6-20位");
        q.store.useSms(mobile, 2, q.s("smsCode"));
        user.addProperty("password", pwd);
        return null;
    }

    private static JsonElement changeMobile(Req q) {
        JsonObject user = q.user();
        String mobile = q.s("mobile");
        check(Store.validMobile(mobile), BAD_PARAM, "请输入正确的手机号");
        check(!mobile.equals(str(user, "mobile")), BAD_STATE, "新手机号与当前手机号相同");
        check(q.store.userByMobile(mobile) == null, BAD_STATE, "该手机号已被其他账号使用");
        q.store.useSms(mobile, 3, q.s("smsCode"));
        user.addProperty("mobile", mobile);
        return null;
    }

    private static JsonElement appConfig(Req q) {
        JsonObject c = q.store.config;
        return obj("freeFreightAmount", num(c, "freeFreightAmount", 0), "supportEmail", str(c, "supportEmail"),
                "activityUrl", q.url(str(c, "activityUrl")), "warehouse", sub(c, "warehouse"), "appraisal", sub(c, "appraisal"),
                "platformLabelImage", q.url(str(c, "platformLabelImage")));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        try { return i < p.length ? Integer.parseInt(p[i].replaceAll("\\D.*", "")) : 0; } catch (NumberFormatException e) { return 0; }
    }

    private static JsonElement checkUpdate(Req q) {
        JsonObject v = sub(q.store.seed, "appVersion");
        String asked = q.q("versionName");
        check(!asked.isEmpty(), BAD_PARAM, "缺少版本号");
        boolean has = q.qi("platform", 1) == num(v, "platform", 1) && compareVersions(asked, str(v, "versionName")) < 0;
        if (!has) return obj("hasUpdate", false, "versionName", asked, "downloadUrl", "", "forceUpdate", false, "updateContent", "");
        return obj("hasUpdate", true, "versionName", str(v, "versionName"), "downloadUrl", q.url(str(v, "downloadUrl")),
                "forceUpdate", compareVersions(asked, str(v, "forceBelow")) < 0, "updateContent", str(v, "updateContent"));
    }

    private static JsonElement startup(Req q) {
        JsonObject b = q.body().deepCopy();
        b.addProperty("kind", "startup");
        b.addProperty("time", Store.now());
        q.store.reports.add(b);
        return null;
    }

    private static JsonElement reportActivate(Req q) {
        check(!q.s("oaid").isEmpty() || !q.s("androidId").isEmpty(), BAD_PARAM, "缺少设备标识");
        for (JsonObject r : q.store.reports)
            if (str(r, "kind").equals("activate") && str(r, "oaid").equals(q.s("oaid")) && str(r, "androidId").equals(q.s("androidId"))) return null;
        JsonObject b = q.body().deepCopy();
        b.addProperty("kind", "activate");
        b.addProperty("time", Store.now());
        q.store.reports.add(b);
        return null;
    }

    private static JsonElement eventCoupon(Req q) {
        int event = q.i("eventType", -1);
        JsonObject coupon = null;
        for (JsonObject c : q.store.coupons.values()) if (num(c, "eventType", -2) == event) coupon = c;
        if (coupon == null) return obj("isSuccess", false, "message", "活动已结束", "imgUrl", null, "actionUrl", null, "needLogin", false);
        String img = q.url(str(coupon, "image")), action = q.url("coupon-share?couponId=" + str(coupon, "couponId"));
        JsonObject user = q.userOrNull();
        if (user == null) return obj("isSuccess", false, "message", "登录后领取", "imgUrl", img, "actionUrl", action, "needLogin", true);
        for (JsonObject uc : q.store.userCoupons.getOrDefault(str(user, "id"), List.of()))
            if (str(uc, "couponId").equals(str(coupon, "couponId")))
                return obj("isSuccess", false, "message", "您已领取过该优惠券", "imgUrl", img, "actionUrl", action, "needLogin", false);
        q.store.grantCoupon(str(user, "id"), str(coupon, "couponId"));
        return obj("isSuccess", true, "message", "领取成功：" + str(coupon, "name"), "imgUrl", img, "actionUrl", action, "needLogin", false);
    }

    // ---- multipart upload ----

    private static JsonElement upload(Req q) {
        q.user();
        Map<String, Object[]> parts = multipart(q.raw, q.contentType);
        Object[] file = parts.get("file");
        if (file == null) for (Object[] p : parts.values()) if (p[1] != null) file = p;
        check(file != null && ((byte[]) file[0]).length > 0, BAD_PARAM, "请选择要上传的图片");
        byte[] bytes = (byte[]) file[0];
        check(bytes.length <= 10 * 1024 * 1024, BAD_PARAM, "图片不能超过10MB");
        Object[] cat = parts.get("category");
        String category = cat == null ? "common" : new String((byte[]) cat[0], StandardCharsets.UTF_8).trim().replaceAll("[^A-Za-z0-9_-]", "");
        String original = file[1] == null ? "image.jpg" : (String) file[1];
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : ".jpg";
        String name = (category.isEmpty() ? "common" : category) + "-" + q.store.newId() + ext;
        q.store.uploads.put(name, bytes);
        q.store.uploadTypes.put(name, file[2] == null ? "application/octet-stream" : (String) file[2]);
        return obj("fileName", name, "fullUrl", q.url("upload/" + name), "uri", "upload/" + name);
    }

    /** name -> {bytes, filename or null, content type or null} */
    static Map<String, Object[]> multipart(byte[] raw, String contentType) {
        Map<String, Object[]> out = new LinkedHashMap<>();
        int bi = contentType.indexOf("boundary=");
        check(contentType.startsWith("multipart/") && bi >= 0, BAD_PARAM, "需要 multipart/form-data 请求");
        String boundary = contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(raw, delim, 0); i >= 0; i = indexOf(raw, delim, i + delim.length)) marks.add(i);
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delim.length + 2, end = marks.get(m + 1) - 2;
            int hEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd < 0 || hEnd > end) continue;
            String headers = new String(raw, start, hEnd - start, StandardCharsets.UTF_8);
            String name = headerParam(headers, "name"), filename = headerParam(headers, "filename"), type = null;
            for (String line : headers.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            byte[] body = java.util.Arrays.copyOfRange(raw, hEnd + 4, Math.max(hEnd + 4, end));
            if (name != null) out.put(name, new Object[]{body, filename, type});
        }
        return out;
    }

    private static String headerParam(String headers, String key) {
        // Only quoted parameter values are matched. A Content-Disposition name given as a bare
        // token, which the header syntax allows, reads as null, and that part is left out of the
        // result. A bare-token filename also reads as null, so the part is treated as a plain
        // field rather than a file.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
