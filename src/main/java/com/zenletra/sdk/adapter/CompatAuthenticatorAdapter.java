/*
 * Adapts the compat IFAA managers to the AbstractAuthenticator contract. Support depends on
 * AuthManager being present and on EtasKeystore.isSupport; device identity and user status come
 * from IFAAManagerCompat. Register, authenticate and deregister each first call registerCallback
 * with the message type, data and callback, and do nothing more when it returns false. Register
 * and authenticate then open a PIN or gesture screen chosen by the message's auth type. Deregister
 * reads a user token from the message data and removes the stored password handle before
 * unregistering. Cancel, enrollment and ID-list calls only log or return fixed values.
 */
package com.zenletra.sdk.adapter;

import android.content.Context;
import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.google.gson.Gson;
import com.zenletra.sdk.auth.AbstractAuthenticator;
import com.zenletra.sdk.auth.AuthInfo;
import com.zenletra.sdk.auth.AuthenticatorCallback;
import com.zenletra.sdk.auth.AuthenticatorLOG;
import com.zenletra.sdk.auth.message.AuthenticatorMessage;
import com.zenletra.sdk.authenticatorservice.common.manager.IFAAManagerCompat;
import com.zenletra.sdk.authenticatorservice.common.manager.IFAAManagerFacade;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.BaseRequestParam;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.EtasKeystore;
import com.zenletra.sdk.authenticatorservice.compat.manager.PwdHandleManager;
import com.zenletra.sdk.authenticatorservice.pin.manager.GestureViewManager;
import com.zenletra.sdk.authenticatorservice.pin.manager.PinViewManager;
import com.zenletra.sdk.util.DeviceUtils;
import com.zenletra.sdk.util.StringUtils;

import org.ifaa.ifaf.message.IFAFMessage;

public class CompatAuthenticatorAdapter extends AbstractAuthenticator {
    private static final String TAG = "compatAuthAdapter";
    private IFAAManagerFacade mIfaaManagerAdapter;
    private AuthManager mIfaaAuthManager;

    /**
     * Empty means not yet fetched; getDeviceId fills it lazily and fetches again while it stays
     * blank.
     */
    private String mCachedDeviceId = "";
    /**
     * The auth type given to the constructor, reported unchanged by getAuthInfo.
     */
    private int mAuthType;

    public CompatAuthenticatorAdapter(Context context, int authType) {
        // Keeps the application context in the inherited field, while the manager singletons below
        // receive the original argument.
        this.context = context.getApplicationContext();
        this.mAuthType = authType;
        this.mIfaaManagerAdapter = IFAAManagerCompat.getInstance(context);
        this.mIfaaAuthManager = AuthManager.getInstance(context);
        AuthenticatorLOG.info(TAG, "IFAAManager CompatAuthenticatorAdapter launching");
    }

    @Override
    public boolean isSupported() {
        // Unsupported when the AuthManager singleton is null or the keystore reports no support.
        if (mIfaaAuthManager == null) {
            return false;
        }
        if (!EtasKeystore.isSupport()){
            return false;
        }
        return true;
    }

    @Override
    public synchronized String getDeviceId() {
        if (StringUtils.isBlank(mCachedDeviceId)) {
            mCachedDeviceId = mIfaaManagerAdapter.getDeviceID();
        }
        return mCachedDeviceId;
    }

    @Override
    public AuthInfo getAuthInfo() {
        // The values 100, 2 and 20 are fixed; the last argument falls back to DeviceUtils when the
        // manager adapter is null.
        return new AuthInfo(mAuthType, 100, 2, 20, DeviceUtils.getDeviceModel(), mIfaaManagerAdapter != null ? mIfaaManagerAdapter.getDeviceModel() : DeviceUtils.getDeviceModel());
    }

    @Override
    public synchronized int checkUserStatus(String userId) {
        return mIfaaManagerAdapter.getUserStatus(userId);
    }


    /**
     * Parses the data as an IFAFMessage JSON, URL-safe Base64-decodes its signed identify data and
     * reads the token bytes through BaseRequestParam. An AuthenticatorException is reported as
     * error 101 and leaves null. An empty token is also reported as 101 but is still returned.
     */
    private String getUserToken(String data) {
        String userToken = null;
        try {
            byte[] registerData = Base64.decode(new Gson().fromJson(data, IFAFMessage.class).getSignedData().getIdentifyData(), Base64.URL_SAFE);
            BaseRequestParam baseRequestParam = new BaseRequestParam(registerData);
            // Converts the token bytes to a String with the platform default charset.
            userToken = new String(baseRequestParam.getToken());
            if (StringUtils.isEmpty(userToken))
                mIfaaAuthManager.doError(101, "token is missing");
        } catch (AuthenticatorException e) {
            AuthenticatorLOG.error(TAG, e.getMessage());
            mIfaaAuthManager.doError(101, e.getMessage());
        }
        return userToken;
    }

    @Override
    @Deprecated
    protected void doRegister(AuthenticatorMessage authenticatorMessage, AuthenticatorCallback authenticatorCallback) {
        if (mIfaaAuthManager.registerCallback(authenticatorMessage.getType(), authenticatorMessage.getData(), authenticatorCallback)) {
            String userName = authenticatorMessage.getUserId();
            String title = authenticatorMessage.getTransType();
            // Both user ID and trans type must be non-empty; otherwise the callback stays
            // registered but no screen opens.
            if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(title)) {
                // Only PIN and gesture auth types open a screen; any other type stops here.
                if (authenticatorMessage.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN) {
                    PinViewManager.getInstance(context).startRegister(userName, title);
                } else if (authenticatorMessage.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
                    GestureViewManager.getInstance(context).startGestureLock(userName, title, true);
                }
            }
        }
    }

    @Override
    @Deprecated
    protected void doAuthenticate(AuthenticatorMessage authenticatorMessage, AuthenticatorCallback authenticatorCallback) {
        if (mIfaaAuthManager.registerCallback(authenticatorMessage.getType(), authenticatorMessage.getData(), authenticatorCallback)) {
            //验证
            String userName = authenticatorMessage.getUserId();
            String title = authenticatorMessage.getTransType();
            if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(title)) {
                if (authenticatorMessage.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN) {
                    PinViewManager.getInstance(context).startAuthenticate(userName, title);
                } else if (authenticatorMessage.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
                    // The final false argument, against true in doRegister, is the only difference
                    // between the two gesture calls.
                    GestureViewManager.getInstance(context).startGestureLock(userName, title, false);
                }
            }
        }
    }

    @Override
    @Deprecated
    protected void doDeregister(AuthenticatorMessage authenticatorMessage, AuthenticatorCallback authenticatorCallback) {
        if (mIfaaAuthManager.registerCallback(authenticatorMessage.getType(), authenticatorMessage.getData(), authenticatorCallback)) {
            String userToken = getUserToken(authenticatorMessage.getData());
            // Only a non-empty token leads to removing the handle and unregistering.
            if (StringUtils.isNotEmpty(userToken)){
                //兼容忽略了本地删除passwordHandler的错误
                PwdHandleManager pwdHandleManager = new PwdHandleManager(context, userToken.getBytes());
                pwdHandleManager.removedPasswordHandle();
                // Unregisters only after the local handle removal has been attempted.
                mIfaaAuthManager.doUnRegister();//注销
            }

        }
    }

    @Override
    public void cancel() {
        AuthenticatorLOG.error(TAG, "CompatAuthenticatorAdapter is not support cancel() func");
    }

    @Override
    public void cancel(Context context) {
        AuthenticatorLOG.error(TAG, "CompatAuthenticatorAdapter is not support cancel(context) func");
    }

    @Override
    public int[] getIDList() {
        // Returns an empty array rather than null.
        return new int[0];
    }

    @Override
    public void startSystemEnrollManger() {
        AuthenticatorLOG.error(TAG, "CompatAuthenticatorAdapter is not support startSystemEnrollManger() func");
    }

    @Override
    public int getEnabled() {
        // Always reports 0.
        return 0;
    }

    @Override
    public boolean hasEnrolled() {
        // Always reports true, whatever the managers hold.
        return true;
    }

    @Override
    public int init(Context context) {
        // Does no initialisation and always returns 0.
        return 0;
    }
}
