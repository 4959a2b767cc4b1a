package com.zenletra.sdk.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.valmeza.etas.IfaaBaseInfo;
import com.zenletra.sdk.adapter.CompatAuthenticatorAdapter;
import com.zenletra.sdk.auth.IAuthenticator;
import com.zenletra.sdk.authenticatorservice.common.manager.IFAAManagerCompat;
import com.zenletra.sdk.authenticatorservice.compat.manager.EtasContextManager;
import com.zenletra.sdk.util.DeviceUtils;

/**
 * Entry to the device's authenticators. PIN and gesture are the SDK's own software authenticator; biometric
 * types need the device's IFAA framework authenticator, which this build does not carry, so they give null.
 */
public class AuthenticatorManager {

    public static IAuthenticator create(Context context, int authType, String packageName) {
        if (context == null) {
            return null;
        }
        EtasContextManager.getInstance().setContext(context);
        if (authType == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN.getValue()
                || authType == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue()) {
            return new CompatAuthenticatorAdapter(context, authType);
        }
        return null;
    }

    public static boolean isSupportIFAA(Context context, int authType) {
        IAuthenticator authenticator = create(context, authType, context.getPackageName());
        return authenticator != null && authenticator.isSupported();
    }

    /** What the server learns of the device in each request: its id and model (JSON). */
    public static String getAuthData(Context context, String extra) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", IFAAManagerCompat.getInstance(context).getDeviceID());
        o.addProperty("deviceModel", DeviceUtils.getDeviceModel());
        if (extra != null) {
            o.addProperty("extra", extra);
        }
        return o.toString();
    }

    /** No authenticator service to bind here: it keeps the context for the software authenticator. */
    public static void aidlInit(Context context) {
        EtasContextManager.getInstance().setContext(context);
    }
}
