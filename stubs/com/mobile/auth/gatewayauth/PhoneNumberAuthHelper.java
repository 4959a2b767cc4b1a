// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth): a plain sign-in service. Its answers come
// from a setting standing for the device's SIM: setSimNumber(..) (test hook) or the system property
// "gatewayauth.sim.number"; "gatewayauth.sim.carrier" names the carrier (default CMCC). With no number the environment
// check fails (600007); with one, getLoginToken shows AuthPageActivity and its login button answers 600000 with the token
// "onekey:<phone>:<hex HMAC-SHA256 of phone>" keyed by the system property "backend.onekey.secret" (default "dev-secret"),
// the form the backend stand-in accepts; getVerifyToken answers the same token for the SIM's number.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    static final String TAG = "PhoneNumberAuthHelper";

    private static PhoneNumberAuthHelper instance;
    private static volatile String simNumber;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private Context context;
    private volatile TokenResultListener listener;
    AuthUIControlClickListener uiClickListener;
    AuthUIConfig uiConfig;
    AuthRegisterXmlConfig xmlConfig;
    boolean userControlsCancel;
    WeakReference<AuthPageActivity> page = new WeakReference<>(null);

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    static synchronized PhoneNumberAuthHelper current() {
        return instance;
    }

    /** Test hook: the number of the SIM the stand-in pretends to hold; null falls back to the system property. */
    public static void setSimNumber(String number) {
        simNumber = number;
    }

    static String simNumber() {
        String n = simNumber != null ? simNumber : System.getProperty("gatewayauth.sim.number", "");
        return n.trim();
    }

    /** The token for one number, the form the backend stand-in checks. */
    static String tokenFor(String phone) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] key = System.getProperty("backend.onekey.secret", "dev-secret").getBytes(StandardCharsets.UTF_8);
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(phone.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return "onekey:" + phone + ":" + hex;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String sdkInfo) {
        log("sdk info set (" + (sdkInfo == null ? 0 : sdkInfo.length()) + " chars)");
    }

    public String getCurrentCarrierName() {
        return simNumber().isEmpty() ? "" : System.getProperty("gatewayauth.sim.carrier", "CMCC");
    }

    /** Answers the current listener: 600024 when a SIM number is set, else 600007. */
    public void checkEnvAvailable(int serviceType) {
        if (simNumber().isEmpty()) fail("600007", "未检测到sim卡");
        else succeed("600024", "终端支持认证", null);
    }

    /** Whether one-key login can run, without calling the listener. */
    public boolean checkEnvAvailable() {
        return !simNumber().isEmpty();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener l) {
        prefetch(l);
    }

    public void accelerateVerify(int timeout, PreLoginResultListener l) {
        prefetch(l);
    }

    private void prefetch(PreLoginResultListener l) {
        boolean ok = !simNumber().isEmpty();
        String vendor = getCurrentCarrierName();
        main.post(() -> {
            if (ok) l.onTokenSuccess(vendor);
            else l.onTokenFailed(vendor, TokenRet.of("600007", "未检测到sim卡", null, vendor).toJsonString());
        });
    }

    /** Shows the auth page; its login button answers the token (see AuthPageActivity). */
    public void getLoginToken(Context from, int timeout) {
        if (simNumber().isEmpty()) {
            fail("600007", "未检测到sim卡");
            return;
        }
        Intent intent = new Intent(from, AuthPageActivity.class);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    public void getVerifyToken(int timeout) {
        String phone = simNumber();
        if (phone.isEmpty()) fail("600007", "未检测到sim卡");
        else succeed("600000", "获取token成功", tokenFor(phone));
    }

    public void quitLoginPage() {
        main.post(() -> {
            AuthPageActivity p = page.get();
            if (p != null) p.finish();
        });
    }

    public void hideLoginLoading() {
        main.post(() -> {
            AuthPageActivity p = page.get();
            if (p != null) p.hideLoading();
        });
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    /** The stand-in takes no views other than the XML config's, so there is nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener l) {
        uiClickListener = l;
    }

    /** The page then stays open on back until the app calls quitLoginPage. */
    public void userControlAuthPageCancel() {
        userControlsCancel = true;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void setAuthPageUseDayLight(boolean use) {
    }

    void succeed(String code, String msg, String token) {
        String json = TokenRet.of(code, msg, token, getCurrentCarrierName()).toJsonString();
        log("success " + json);
        main.post(() -> {
            TokenResultListener l = listener;
            if (l != null) l.onTokenSuccess(json);
        });
    }

    void fail(String code, String msg) {
        String json = TokenRet.of(code, msg, null, getCurrentCarrierName()).toJsonString();
        log("failed " + json);
        main.post(() -> {
            TokenResultListener l = listener;
            if (l != null) l.onTokenFailed(json);
        });
    }

    void clicked(String code, String json) {
        AuthUIControlClickListener l = uiClickListener;
        if (l != null) l.onClick(code, context, json);
    }

    private void log(String s) {
        if (reporter.loggerEnabled) Log.i(TAG, s);
    }
}
