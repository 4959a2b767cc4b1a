/*
 * Holds the settings for one authentication request, namely versions, transaction and user IDs,
 * payload, the chosen auth type and prompt titles, and hands out an IAuthenticator for that type.
 * The authenticator is created lazily by getAuthenticator() or rebuilt by setAuthType(), and both
 * go through createAuthenticator(), which asks AuthenticatorManager and falls back to an inert
 * stub so the result is never null. check() must pass before the fields can be relied on, since it
 * requires a context, a transaction ID and a user ID. Two flags are static and are therefore
 * shared by every instance.
 */
package com.valmeza.etas;

import android.content.Context;

import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.MyLog;
import com.zenletra.sdk.api.AuthenticatorManager;
import com.zenletra.sdk.auth.AuthInfo;
import com.zenletra.sdk.auth.AuthenticatorCallback;
import com.zenletra.sdk.auth.IAuthenticator;
import com.zenletra.sdk.auth.message.AuthenticatorMessage;

public class IfaaBaseInfo {
    private String ifaaVersion;
    private String requestVersion;
    private String transactionID;
    private String transactionPayload;
    private String userID;
    private IFAAAuthTypeEnum authType;
    private IAuthenticator authenticator;
    private String transactionType;
    private String url;
    private Context context;

    /**
     * Static, so the value read or written through any instance applies to all instances.
     */
    public static Boolean showPowerByIfaaTv=true;
    private String reasionTitle;
    private String fallbackTitle;
    private Boolean usingDefaultAuthUI;

    /**
     * Static like showPowerByIfaaTv, and setUseFaceAuthAtReg() on one instance changes it for
     * every instance.
     */
    public static boolean useFaceAuthAtReg = true;

    public Boolean supportTemplateUpdater =true;

    /**
     * Fills defaults: version "2.0", request version "1.0.0", fingerprint auth, transaction type
     * "IFAA" and no default UI. The context passed here is stored as given, while setContext()
     * stores its application context instead.
     */
    public IfaaBaseInfo(Context context) {
        this.ifaaVersion = "2.0";
        this.requestVersion = "1.0.0";
        this.authType = IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT;
        this.authenticator = null;
        this.transactionType = "IFAA";
        this.url = null;
        this.reasionTitle = null;
        this.fallbackTitle = null;
        this.usingDefaultAuthUI = false;
        this.context = context;
        MyLog.init(context);
    }

    public Boolean getUsingDefaultAuthUI() {
        return usingDefaultAuthUI;
    }

    /**
     * Private setter; the flag is set only through usingDefaultAuthUI(String, String), which sets
     * it to true, and no code sets it back to false.
     */
    private void setUsingDefaultAuthUI(Boolean usingDefaultAuthUI) {
        this.usingDefaultAuthUI = usingDefaultAuthUI;
    }

    public String getReasionTitle() {
        return reasionTitle;
    }

    private void setReasionTitle(String reasionTitle) {
        this.reasionTitle = reasionTitle;
    }

    public String getFallbackTitle() {
        return fallbackTitle;
    }

    private void setFallbackTitle(String fallbackTitle) {
        this.fallbackTitle = fallbackTitle;
    }

    /**
     * 原生UI设置 需要设置2个提示控件
     * @param reasionTitle
     * @param fallbackTitle
     */
    public void usingDefaultAuthUI(String reasionTitle, String fallbackTitle) {
        // The two titles and the flag are always set together here, because their setters are
        // private.
        this.setReasionTitle(reasionTitle);
        this.setFallbackTitle(fallbackTitle);
        this.setUsingDefaultAuthUI(true);
    }

    /**
     * Runs every test instead of stopping at the first failure, so one call logs each missing
     * field. Only null fails, so an empty transactionID or userID still passes.
     */
    protected boolean check() {
        boolean isOK = true;
        if (this.context == null) {
            MyLog.error("请调用 faaBaseInfoi.setContext 初始化 context 数据");
            isOK = false;
        }

        if (this.transactionID == null) {
            MyLog.error("请调用 faaBaseInfoi.setTransactionID 初始化 transactionID 数据");
            isOK = false;
        }

        if (this.userID == null) {
            MyLog.error("请调用 faaBaseInfoi.setUserID 初始化 userID 数据");
            isOK = false;
        }

        return isOK;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Calls getApplicationContext() on the argument, so passing null throws a NullPointerException
     * instead of clearing the field.
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public IFAAAuthTypeEnum getAuthType() {
        return this.authType;
    }

    /**
     * Rebuilds the authenticator only when the type actually changes, so setting the same type
     * again keeps the cached instance. createAuthenticator() takes the new type as its argument,
     * so assigning the field afterwards does not change which authenticator is built.
     */
    public void setAuthType(IFAAAuthTypeEnum authType) {
        if (this.authType != authType) {
            this.authenticator = this.createAuthenticator(authType);
            this.authType = authType;
        }

    }

    public IAuthenticator getAuthenticator() {
        // The constructor leaves this null, so the first call builds an authenticator for the
        // current authType and later calls reuse it until setAuthType() changes the type.
        if (this.authenticator == null) {
            this.authenticator = this.createAuthenticator(this.authType);
        }

        return this.authenticator;
    }

    private IAuthenticator createAuthenticator(IFAAAuthTypeEnum authType) {
        // Both the package-name lookup and the create call read the same context field, so a null
        // context reaches AuthenticatorManager unchanged.
        String packageName = IfaaCommonUtils.getPackageName(context);
        IAuthenticator iAuthenticator =AuthenticatorManager.create(getContext(), authType.getValue(), packageName);

        if(iAuthenticator!=null){
            return iAuthenticator;
        }else{

            // Stub used when no authenticator is available for the type: it reports not supported
            // and not enrolled, returns 0, null or an empty ID list, and does nothing on process,
            // cancel or enrollment calls. Callers therefore see an unsupported device rather than
            // a null reference.
            IAuthenticator emptyAuthenticator = new IAuthenticator() {

                @Override
                public int init(Context context) {
                    return 0;
                }

                @Override
                public boolean isSupported() {
                    return false;
                }

                @Override
                public boolean hasEnrolled() {
                    return false;
                }

                @Override
                public int checkUserStatus(String s) {
                    return 0;
                }

                @Override
                public String getDeviceId() {
                    return null;
                }

                @Override
                public int[] getIDList() {
                    return new int[0];
                }

                @Override
                public int getEnabled() {
                    return 0;
                }

                @Override
                public String process(AuthenticatorMessage authenticatorMessage) {
                    return null;
                }

                @Override
                public void process(AuthenticatorMessage authenticatorMessage, AuthenticatorCallback authenticatorCallback) {

                }

                @Override
                public AuthInfo getAuthInfo() {
                    return null;
                }

                @Override
                public void cancel(Context context) {

                }

                @Override
                public void cancel() {

                }

                @Override
                public void startSystemEnrollManger() {

                }
            };

            return emptyAuthenticator;
        }

    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getIfaaVersion() {
        return this.ifaaVersion;
    }

    public void setIfaaVersion(String ifaaVersion) {
        this.ifaaVersion = ifaaVersion;
    }

    public String getRequestVersion() {
        return this.requestVersion;
    }

    public void setRequestVersion(String requestVersion) {
        this.requestVersion = requestVersion;
    }

    public String getTransactionPayload() {
        return this.transactionPayload;
    }

    public void setTransactionPayload(String transactionPayload) {
        this.transactionPayload = transactionPayload;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Boolean getShowPowerByIfaaTv() {
        return this.showPowerByIfaaTv;
    }

    /**
     * Writes the static field, so this affects every instance and not only this one.
     */
    public void setShowPowerByIfaaTv(Boolean showPowerByIfaaTv) {
        this.showPowerByIfaaTv = showPowerByIfaaTv;
    }

    public Boolean getSupportTemplateUpdater() {
        return supportTemplateUpdater;
    }

    public void setSupportTemplateUpdater(Boolean supportTemplateUpdater) {
        this.supportTemplateUpdater = supportTemplateUpdater;
    }

    public boolean isUseFaceAuthAtReg() {
        return useFaceAuthAtReg;
    }

    public void setUseFaceAuthAtReg(boolean useFaceAuthAtReg) {
        this.useFaceAuthAtReg = useFaceAuthAtReg;
    }

    /**
     * Values are single bits, which suits combining types in a mask. AUTHTYPE_PIN's 0x80000000
     * sets the sign bit, so getValue() returns -2147483648 for it, and AUTHTYPE_GESTURE is
     * 0x40000000, or 1073741824.
     */
    public enum IFAAAuthTypeEnum {
        AUTHTYPE_FINGERPRINT(0x1),
        AUTHTYPE_IRIS(0x2),
        AUTHTYPE_FACE(0x4),
        AUTHTYPE_HARDWARE_IC(0x8),
        AUTHTYPE_IN_SCREEN_FINGERPRINT(0x10),
        AUTHTYPE_PIN(0x80000000),
        AUTHTYPE_GESTURE(0x40000000);

        private final int value;

        private IFAAAuthTypeEnum(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }


        /**
         * Returns a Chinese display label by matching this constant's value against each declared
         * constant in turn. For example, AUTHTYPE_FACE has 0x4, so it fails the 0x1 and 0x2 tests
         * and returns "人脸" (face).
         */
        public String getName(){
            if(this.value==AUTHTYPE_FINGERPRINT.getValue()){
                return "指纹";
            }else if(this.value==AUTHTYPE_IRIS.getValue()){
                return "虹膜";
            }else if(this.value == AUTHTYPE_FACE.getValue()){
                return "人脸";
            }else if(this.value == AUTHTYPE_HARDWARE_IC.getValue()){
                return "硬件IC";
            }else if(this.value == AUTHTYPE_IN_SCREEN_FINGERPRINT.getValue()){
                return "屏下指纹";
            }else if(this.value == AUTHTYPE_PIN.getValue()){
                return "PIN";
            }else if(this.value == AUTHTYPE_GESTURE.getValue()){
                return "手势";
            }else{
                return "unknown";
            }

        }
    }



}
