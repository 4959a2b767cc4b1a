/*
 * Connects an asynchronous request with the PIN or gesture screen. registerCallback stores the
 * server's JSON message and the callback, and the screen later calls doRegister, doAuthenticate,
 * doUnRegister or doError. The request bytes come from the message's signedData.identifyData,
 * decoded as URL-safe Base64, and register or verify output is wrapped back into that same JSON
 * shape. respond takes and clears the callback under the lock, so at most one onResult reaches
 * each stored callback. getInstance(Context) must have run first, since doRegister and
 * doAuthenticate pass on the stored context.
 */
package com.zenletra.sdk.authenticatorservice.compat.manager;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenletra.sdk.auth.AuthenticatorCallback;
import com.zenletra.sdk.auth.message.AuthenticatorResponse;
import com.zenletra.sdk.authenticatorservice.compat.business.IFAARegister;
import com.zenletra.sdk.authenticatorservice.compat.business.IFAAVerify;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.BaseRequestParam;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.SecurityResult;

import org.ifaa.ifaf.message.IFAFMessage;

/**
 * Holds the pending PIN/gesture operation (the server message and the caller's callback) while its screen is
 * open, and finishes it when the screen reports: register, authenticate, unregister or an error code.
 */
public class AuthManager {
    private static AuthManager instance;
    private Context context;
    private String data;
    private AuthenticatorCallback callback;

    /**
     * Created lazily; the synchronized method keeps threads on one instance.
     */
    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public static AuthManager getInstance(Context context) {
        AuthManager manager = getInstance();
        // Stores the application context, which outlives any screen, and shares it with
        // EtasContextManager.
        manager.context = context.getApplicationContext();
        EtasContextManager.getInstance().setContext(manager.context);
        return manager;
    }

    /** Replaces any operation still pending. */
    public synchronized boolean registerCallback(int type, String data, AuthenticatorCallback callback) {
        // A null callback is refused with false, and the pending operation stays as it was.
        if (callback == null) {
            return false;
        }
        // A newer call overwrites both fields; the earlier callback then never receives a result.
        this.data = data;
        this.callback = callback;
        return true;
    }

    public void doRegister() {
        finish(new IFAARegister(context).doRegister(request()));
    }

    public void doAuthenticate() {
        finish(new IFAAVerify(context).doVerify(request()));
    }

    /** Deletes the user key registered under the request's token. */
    public void doUnRegister() {
        try {
            // A null or malformed request throws from the parse, and that is reported as 101 with
            // the exception's message.
            UserManager.deleteKeyPair(new BaseRequestParam(request()).getToken());
            respond(AuthenticatorResponse.RESULT_SUCCESS, null, null);
        } catch (Exception e) {
            respond(AuthenticatorResponse.RESULT_FAIL_OTHER, null, e.getMessage());
        }
    }

    public void doError(int code, String msg) {
        respond(code, null, msg);
    }

    private byte[] request() {
        try {
            // Any failure here returns null instead of throwing: null or bad JSON, a missing
            // signedData, or invalid Base64.
            String identifyData = new Gson().fromJson(data, IFAFMessage.class).getSignedData().getIdentifyData();
            return Base64.decode(identifyData, Base64.URL_SAFE);
        } catch (Exception e) {
            return null;
        }
    }

    /** A TA result 0 becomes 100 with the answer as an IFAF message; any other status is a failure carrying it. */
    private void finish(SecurityResult result) {
        // Example: status 2 is reported as 101 with the text "TA status 0x2".
        if (result.getStatus() != 0) {
            respond(AuthenticatorResponse.RESULT_FAIL_OTHER, null, "TA status 0x" + Integer.toHexString(result.getStatus()));
            return;
        }
        JsonObject signed = new JsonObject();
        // NO_WRAP keeps the value on one line, and URL_SAFE matches the alphabet request() decodes
        // with.
        signed.addProperty("identifyData", Base64.encodeToString(result.getData(), Base64.URL_SAFE | Base64.NO_WRAP));
        JsonObject message = new JsonObject();
        message.add("signedData", signed);
        // The field is read once, so onStatus(100) goes to the same callback that respond then
        // clears, and onStatus comes before onResult.
        AuthenticatorCallback cb = callback;
        if (cb != null) {
            cb.onStatus(AuthenticatorResponse.RESULT_SUCCESS);
        }
        respond(AuthenticatorResponse.RESULT_SUCCESS, message.toString(), null);
    }

    private void respond(int code, String data, String msg) {
        AuthenticatorCallback cb;
        // Take and clear happen under the lock, while the callback runs outside it, so the
        // callback can call registerCallback without waiting on this monitor.
        synchronized (this) {
            cb = callback;
            callback = null;
        }
        // With no pending callback, the result is dropped.
        if (cb != null) {
            cb.onResult(new AuthenticatorResponse(code, data, msg));
        }
    }
}
