/*
 * Facade for IFAA biometric operations. Instance methods validate the shared IfaaBaseInfo and a
 * transport, which is either an IfaaClient or a server URL. They then hand each request to a new
 * one-shot worker (register, deregister, verify, template update or status) that reports through
 * the caller's callback. Static helpers work from a Context alone, asking the SDK's
 * AuthenticatorManager and the platform FingerprintManager about support, enrollment and
 * cancellation. A separate simple-auth path wraps EtasSimpleManager, where sAuthInit has to run
 * before sAuth and sAuthFinish because it creates the manager they delegate to.
 */
package com.valmeza.etas;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.valmeza.etas.biz.EtasAuthenticatorCallback;
import com.valmeza.etas.biz.EtasSimpleManager;
import com.valmeza.etas.callback.IfaaAuthenticationCallback;
import com.valmeza.etas.callback.IfaaDeregisterCallback;
import com.valmeza.etas.callback.IfaaRegisterCallback;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.callback.IfaaTemplateUpdaterCallback;
import com.valmeza.etas.implememt.IfaaAuthentication;
import com.valmeza.etas.implememt.IfaaDeregister;
import com.valmeza.etas.implememt.IfaaRegister;
import com.valmeza.etas.implememt.IfaaStatus;
import com.valmeza.etas.implememt.IfaaTemplateUpdater;
import com.valmeza.etas.utils.IfaaClient;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.MyLog;
import com.zenletra.sdk.api.AuthenticatorManager;
import com.zenletra.sdk.auth.AuthInfo;
import com.zenletra.sdk.auth.IAuthenticator;
import com.zenletra.sdk.authenticatorservice.common.manager.IFAAFwFactory;
import com.zenletra.sdk.util.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.ifaa.android.manager.IFAAManager;

import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_HARDWARE_IC;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_IRIS;
import static com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN;

public class ETASManager {
    /**
     * Static, so a count set through setAuthNumber applies to every instance; it starts at 3, and
     * setAuthNumber only ever stores 1 through 5.
     */
    private static int authNumber = 3;
    /**
     * Set to true by IFAAInit once the SDK's AIDL init returns; nothing in this class resets it.
     */
    public static boolean isInit = false;

    /**
     * Stays null until a constructor accepts its arguments; the flow methods and ifaaCancel read
     * it.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    private IfaaClient ifaaClient = null;
    /**
     * Null until sAuthInit creates it.
     */
    private EtasSimpleManager etasSimpleManager;

    /**
     * 构造方法，传入ifaa客户端以及信息。
     * @param ifaaBaseInfo
     * @param ifaaClient
     */
    public ETASManager(IfaaBaseInfo ifaaBaseInfo,IfaaClient ifaaClient){
        // Both arguments are required; on either null the constructor logs and returns, leaving
        // both fields null.
        if (ifaaBaseInfo == null){
            MyLog.error("ifaaBaseInfo == null");
            return;
        }
        if (ifaaClient == null){
            MyLog.error("ifaaClient == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.ifaaClient = ifaaClient;
    }
    /**
     * 构造方法，传入信息以及服务器请求地址。
     * @param ifaaBaseInfo
     * @param url           - 服务器请求地址
     */
    public ETASManager(IfaaBaseInfo ifaaBaseInfo, String url){
        if (ifaaBaseInfo == null){
            return;
        }

        // Logging is set up from the info's Context before the URL check logs anything.
        MyLog.init(ifaaBaseInfo.getContext());
        // A blank URL is rejected. On success the URL is stored on the info itself and ifaaClient
        // stays null, which the flow methods accept as long as the URL is set.
        if (CommonUtils.isBlank(url)){
            MyLog.error("CommonUtils.isBlank(url)");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        ifaaBaseInfo.setUrl(url);

    }
    /**
     * 构造方法，不传入数据
     */
    public ETASManager(){
    }

    /**
     * 开始注册流程
     */
    public void ifaaRegister(IfaaRegisterCallback callback){
        // check() validates the rest of the info; on failure the request returns silently without
        // calling the callback.
        if (!ifaaBaseInfo.check()) {
            //判断其他信息是否正确
            return;
        }
        // A transport is needed: the client from the first constructor or the URL from the second.
        // The request is dropped only when both are missing.
        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null){
            MyLog.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }
        //开始注册进程
        IfaaRegister ifaaRegister = new IfaaRegister(ifaaBaseInfo,callback,ifaaClient);
        ifaaRegister.start();

    }
    /**
     * 解除注册
     */
    public void ifaaDeregister(IfaaDeregisterCallback callback){
        // Same guards as registration: invalid info or no transport returns without calling the
        // callback.
        if (!ifaaBaseInfo.check()) {
            return;
        }
        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null){
            MyLog.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }
        //解除注册
        IfaaDeregister ifaaDeregister = new IfaaDeregister(ifaaBaseInfo,callback,ifaaClient);
        ifaaDeregister.start();

    }
    /**
     * 验证
     * @param  ifaaAuthenticationCallback - 验证结果实现接口
     */
    public void ifaaVerify(IfaaAuthenticationCallback ifaaAuthenticationCallback){
        if (!ifaaBaseInfo.check()) {
            return;
        }
        // Either a client or a URL is enough to continue.
        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null){
            MyLog.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }
        //验证
        IfaaAuthentication ifaaAuthentication = new IfaaAuthentication(ifaaBaseInfo,ifaaAuthenticationCallback,ifaaClient);
        ifaaAuthentication.start();

    }
    /**
     * 模板更新
     * @param updaterCallback    - 升级结果实现接口
     * @param templateData       - 模板信息
     */
    public void ifaaTemplateUpdate(IfaaTemplateUpdaterCallback updaterCallback, String templateData) {
        if (!ifaaBaseInfo.check()) {
            //判断其他信息是否正确
            return;
        }
        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null){
            MyLog.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }
        //开始模板更新
        IfaaTemplateUpdater ifaaTemplateUpdater = new IfaaTemplateUpdater(ifaaBaseInfo,updaterCallback,templateData,ifaaClient);
        ifaaTemplateUpdater.start();
    }
    /**
     * 检查IFAA状态
     * @param ifaaStatusCallback - ifaa验证结果
     */
    public void ifaaCheckStatus (IfaaStatusCallback ifaaStatusCallback){
        if (!ifaaBaseInfo.check()) {
            return;
        }
        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null){
            MyLog.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }
        // Only the status check also needs a device id from the authenticator. A blank id is
        // treated as a TEE failure and, unlike the earlier guards, is reported to the callback
        // with STATUS_RESULT_TEE_ERROR.
        if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())){
            //deviceId 判断为空即可
            MyLog.error("TEE 错误:deviceId == null");
            ifaaStatusCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
            return;
        }
        IfaaStatus ifaaStatus = new IfaaStatus(ifaaBaseInfo,ifaaStatusCallback,ifaaClient);
        // The status worker is driven through check() rather than start().
        ifaaStatus.check();
    }
    /**
     * ifaa取消验证，销毁解锁界面
     */
    public void ifaaCancel(){
        // Cancels through the authenticator held by the info, so a constructor must have set the
        // info.
        ifaaBaseInfo.getAuthenticator().cancel();
    }
    /**
     * ifaa取消验证，销毁解锁界面,不需要设置其他信息，直接调用此方法关闭IFAA界面
     * @param context -     必要：全局上下文
     * @param authType      必要：当前验证类型
     */
    public static void ifaaCancel(Context context,final IfaaBaseInfo.IFAAAuthTypeEnum authType){
        try {
            // A null context, or one without an application context, returns quietly.
            if (context == null || context.getApplicationContext() == null ){
                return;
            }
            // Builds a fresh authenticator for the given type from the application context and
            // package name, so no instance setup is needed. Any exception is logged and swallowed.
            IAuthenticator temp = AuthenticatorManager.create(context.getApplicationContext(),authType.getValue(),  IfaaCommonUtils.getPackageName(context));
            temp.cancel();
        }catch (Exception e){
            MyLog.error("ifaaCancel error: " +e.getMessage());
        }

    }
    /**
     * 判断当前环境是否支持 IFAA
     *
     * @param context      - 上下文
     * @param authType     - 验证类型
     * @return true:  代表支持， false: 不支持
     */
    public static boolean isSupportIFAA(Context context, IfaaBaseInfo.IFAAAuthTypeEnum authType) {
        if (context == null) {
            MyLog.error("参数错误，context == null");
            return false;
        }

        // The support answer comes straight from the SDK for the numeric value of the given type.
        return AuthenticatorManager.isSupportIFAA(context,authType.getValue());
    }

    /**
     * 获取客户端标识ID
     */
    public static synchronized String getApplicationID(Context context) {
        // Synchronized on the class, so concurrent callers are served one at a time.
        return IfaaCommonUtils.getApplicationID(context);
    }

    /**
     * 跳转到开启指纹的系统界面
     */
    public void startSystemEnrollManger(){
        // Uses the authenticator held by the info.
        ifaaBaseInfo.getAuthenticator().startSystemEnrollManger();
    }

    /**
     * 跳转到开启指纹的系统界面
     * @param context               -   全局Context
     * @param authType        -   验证类型
     */
    public static void startSystemEnrollManger(Context context,IfaaBaseInfo.IFAAAuthTypeEnum authType){
        // Creates a throwaway authenticator for the given type just to open the system enrollment
        // screen.
        IAuthenticator iAuthenticator = AuthenticatorManager.create(context.getApplicationContext(), authType.getValue(), IfaaCommonUtils.getPackageName(context));
        iAuthenticator.startSystemEnrollManger();
    }
    /**
     * 获取SDK版本
     */
    public static String getVersion(){
        // Returns a fixed literal.
        return "[3.0.4.release] [release]";
    }

    /**
     * 判断当前是否录入了设备的生物特征指纹
     */
    public static boolean hasEnrolled(Context context) {
        // Always asks the fingerprint authenticator, whatever type the caller otherwise uses; a
        // null authenticator counts as not enrolled.
        IAuthenticator iAuthenticator = AuthenticatorManager.create(context, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT.getValue(), IfaaCommonUtils.getPackageName(context));
        if (iAuthenticator == null) {
            return false;
        }
        return iAuthenticator.hasEnrolled();
    }

    /**
     * 获取指纹集合唯一标识
     */
    public static String getLocalFpSetId(Context context){
        // "0" is returned when nothing is enrolled. Because mAuthenticatorId starts at 0, the same
        // "0" also comes back when the reflective lookup or call fails.
        if (!hasEnrolled(context)){
            MyLog.error("系统没有录入指纹！！");
            return "0";
        }

        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);

        Method method;
        long mAuthenticatorId = 0;
        Class<? extends FingerprintManager> managerClass = fingerprintManager.getClass();

        try {
            // getAuthenticatorId is looked up by reflection on the runtime class;
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones.
            method = managerClass.getDeclaredMethod("getAuthenticatorId");

            Object object = method.invoke(fingerprintManager);
            // The returned Object is unboxed as a Long and turned into its decimal string below.
            mAuthenticatorId= (Long)object;

        } catch (NoSuchMethodException e) {
            MyLog.error("getLocalFpSetId error: " + e.getMessage());
        } catch (InvocationTargetException e) {
            MyLog.error("getLocalFpSetId error: " + e.getMessage());
        } catch (IllegalAccessException e) {
            MyLog.error("getLocalFpSetId error: " + e.getMessage());
        }
        return String.valueOf(mAuthenticatorId);
    }

    /**
     * 认证次数
     */
    public static int getAuthNumber() {
        return authNumber;
    }
    /**
     * 设置认证次数 范围：大于0-小于6
     */
    public static void setAuthNumber(int authNumber) {
        // Accepts 1 through 5. For example, 0 or 6 is logged and ignored, and the previous value
        // stays in place.
        if (authNumber <= 0 || authNumber >= 6) {
            MyLog.error("设置认证次数必须大于0小于6");
            return;
        }
        ETASManager.authNumber = authNumber;
    }

    /**
     * 获取当前设备支持的验证方式
     */
    public static List<IfaaBaseInfo.IFAAAuthTypeEnum> getSupportBIOTypes(Context context) {
        // The returned list is never null; with a null context it is empty.
        List<IfaaBaseInfo.IFAAAuthTypeEnum> supportAuthTypes = new ArrayList<>();
        if (context == null) {
            MyLog.error("参数错误，context == null");
            return supportAuthTypes;
        }
        try {
            IFAAManager ifaaManager = IFAAFwFactory.getIFAAManager(context);
            if (ifaaManager != null) {
                // types is a bit mask, and each enum value is tested as a mask. A mask carrying
                // the face and fingerprint bits yields [FACE, FINGERPRINT], in the fixed order
                // iris, face, hardware IC, fingerprint.
                int types = ifaaManager.getSupportBIOTypes(context);
                if ((AUTHTYPE_IRIS.getValue() & types) != 0)
                    supportAuthTypes.add(AUTHTYPE_IRIS);
                if ((AUTHTYPE_FACE.getValue() & types) != 0)
                    supportAuthTypes.add(AUTHTYPE_FACE);
                if ((AUTHTYPE_HARDWARE_IC.getValue() & types) != 0)
                    supportAuthTypes.add(AUTHTYPE_HARDWARE_IC);
                if ((AUTHTYPE_FINGERPRINT.getValue() & types) != 0)
                    supportAuthTypes.add(AUTHTYPE_FINGERPRINT);
            }
        } catch (Exception e) {
            // A failure while reading the mask is only logged, and the fallbacks below still run.
            MyLog.error(e.getMessage());
        }
        // The fingerprint fallback runs only when the mask did not report it, so fingerprint is
        // never added twice. It needs the USE_FINGERPRINT permission, detected hardware and SDK
        // support.
        if (!supportAuthTypes.contains(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT)){
            if (IfaaCommonUtils.checkPermission(context,"android.permission.USE_FINGERPRINT")) {
                FingerprintManager fm = (FingerprintManager) context.getSystemService("fingerprint");
                if (fm != null && fm.isHardwareDetected() && AuthenticatorManager.isSupportIFAA(context, AUTHTYPE_FINGERPRINT.getValue()))
                    supportAuthTypes.add(AUTHTYPE_FINGERPRINT);
            }else{
                MyLog.warn("Must have android.permission.USE_FINGERPRINT permission.");
            }
        }
        // PIN and gesture are never read from the mask; each is added only when a direct SDK
        // support query says yes.
        if (AuthenticatorManager.isSupportIFAA(context, AUTHTYPE_PIN.getValue())){
            supportAuthTypes.add(AUTHTYPE_PIN);
        }
        if (AuthenticatorManager.isSupportIFAA(context, AUTHTYPE_GESTURE.getValue())){
            supportAuthTypes.add(AUTHTYPE_GESTURE);
        }

        return supportAuthTypes;
    }

    /**
     * 初始化IFAA
     */
    public static void IFAAInit(Context context){
        MyLog.debug("IFAAInit");
        // isInit is set only after aidlInit returns, so an exception from it leaves the flag
        // false.
        AuthenticatorManager.aidlInit(context);
        isInit = true;
    }
    /**
     * 获取 aaid
     */
    public static String getIfaaAAID(Context context){
        // Queries the fingerprint authenticator regardless of the type in use; null is returned if
        // it cannot be created.
        IAuthenticator iAuthenticator = AuthenticatorManager.create(context, AUTHTYPE_FINGERPRINT.getValue(), IfaaCommonUtils.getPackageName(context));
        if (iAuthenticator ==null ){
            MyLog.error("iAuthenticator == null");
            return null;
        }

        AuthInfo authInfo = iAuthenticator.getAuthInfo();
        if (authInfo ==null ){
            MyLog.error("getAuthInfo failed");
            return null;
        }
        // The returned value is the device model field of the AuthInfo.
        return authInfo.getDeviceModel();
    }


    /**
     * 初始化简易认证
     */
    public EtasResult sAuthInit(Context context, IfaaBaseInfo.IFAAAuthTypeEnum authType, String appId, String appSecret){
        // Replaces any earlier simple manager and returns its init result.
        etasSimpleManager = new EtasSimpleManager(context, authType, appId, appSecret);
        return etasSimpleManager.sAuthInit();
    }

    /**
     * 开始验证
     */
    public void sAuth(String strURL, EtasAuthenticatorCallback ifaaStatusCallback){
        // Requires a prior sAuthInit, since etasSimpleManager is assigned only there.
        etasSimpleManager.sAuth(strURL, ifaaStatusCallback);
    }

    /**
     * 验证结束或者取消调用
     */
    public EtasResult sAuthFinish(String strResult){
        // Hands the result string to the same simple manager that sAuthInit created.
        return etasSimpleManager.sAuthFinish(strResult);
    }

}
