// Stand-in for Aliyun face verification (ZIMFacade): a plain stand-in with no camera or face check. verify answers
// "not passed" (2006) so the app's own failure path runs; test code may set passed (1000) with setVerifyPassed(true).
// The outcome is kept per certifyId, where the backend stand-in's verify/realname/result reads it.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ZIMFacade {
    private static volatile boolean verifyPassed;
    /** The verification service's record: the certifyIds whose face check passed. */
    private static final Set<String> PASSED = ConcurrentHashMap.newKeySet();

    ZIMFacade() {
    }

    /** Nothing to prepare: the stand-in has no face engine. */
    public static void install(Context context) {
    }

    /** Test hook: whether verify answers passed. */
    public static void setVerifyPassed(boolean passed) {
        verifyPassed = passed;
    }

    /** The device and app facts the backend's verification start takes, as JSON. */
    public static String getMetaInfos(Context context) {
        try {
            JSONObject meta = new JSONObject().put("deviceType", "android").put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE).put("apdidToken", "").put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                meta.put("appVersion", info.versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
                meta.put("appVersion", "");
            }
            return meta.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the app's server reads back from the verification service for a certifyId. */
    public static boolean isPassed(String certifyId) {
        return certifyId != null && PASSED.contains(certifyId);
    }

    /** Answers on the main thread, as the SDK does once its face screen closes. */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        boolean passed = verifyPassed && certifyId != null && !certifyId.isEmpty();
        if (passed) PASSED.add(certifyId);
        ZIMResponse r = passed ? new ZIMResponse(1000, "passed") : new ZIMResponse(2006, "not passed");
        new Handler(Looper.getMainLooper()).post(() -> callback.response(r));
    }
}
