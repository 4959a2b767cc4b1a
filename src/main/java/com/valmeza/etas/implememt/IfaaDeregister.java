/*
 * Deregisters the stored IFAA credential in two steps. start checks that the authenticator is
 * supported, that a token is saved locally and that a device id exists. It then sends a JSON
 * "request/unregister" request through an IfaaClient, carrying the token and Base64-wrapped
 * authenticator data. The HTTP reply reaches onCompeleted, which parses it and maps known server
 * codes to IfaaDeregisterCallback errors; on an accepted code it passes the decoded server message
 * to the authenticator, with this object as the callback. The authenticator's answer reaches
 * onResult, which clears the stored token and reports success or a client error, reusing the
 * server response that onCompeleted kept in a field.
 */
package com.valmeza.etas.implememt;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaDeregisterCallback;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;
import com.valmeza.etas.utils.IfaaClientImpl;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.IfaaSharedPreferences;
import com.valmeza.etas.utils.KPI;
import com.valmeza.etas.utils.MyLog;
import com.zenletra.sdk.api.AuthenticatorManager;
import com.zenletra.sdk.auth.AuthenticatorCallback;
import com.zenletra.sdk.auth.AbstractAuthenticator;
import com.zenletra.sdk.auth.message.AuthenticatorMessage;
import com.zenletra.sdk.auth.message.AuthenticatorResponse;
import com.zenletra.sdk.util.CommonUtils;

/**
 * IfaaDeregister 类
 */
public class IfaaDeregister extends Thread implements IfaaHttpCallback, AuthenticatorCallback {

    //IFAA 注销回调
    private IfaaDeregisterCallback ifaaDeregisterCallback = null;
    //注销的必要传入参数
    private IfaaBaseInfo ifaaBaseInfo = null;
    //服务器返回数据
    private IfaaServerResponse ifaaServerResponse = null;

    //网络通信接口定义
    private IfaaClient ifaaClient = null;

    //本地缓存
    private IfaaSharedPreferences ifaaSharedPreferences = null;

    //IFAA 注册成功后，服务器会返回此 token，本地保存此 token，业务认证等时候，要上传给服务器
    private String ifaaToken = "";

    /**
     * http请求时间打印
     */
    private KPI kpiBizServer = new KPI("kpiBizServer");


    /**
     * 构造方法
     *
     * @param ifaaBaseInfo
     * @param ifaaClient   网络通信接口，为 null 时使用 sdk 自带的 IfaaClientImpl
     */
    public IfaaDeregister(IfaaBaseInfo ifaaBaseInfo, IfaaDeregisterCallback ifaaDeregisterCallback, IfaaClient ifaaClient) {

        // On a null argument the constructor only logs and returns, so every field keeps its null
        // default.
        if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
            MyLog.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }

        if (IfaaCommonUtils.isNull(ifaaDeregisterCallback)) {
            MyLog.error("传入参数错误, ifaaDeregisterCallback == null");
            return;
        }

        this.ifaaDeregisterCallback = ifaaDeregisterCallback;
        this.ifaaBaseInfo = ifaaBaseInfo;

        // Token storage is keyed by ifaaBaseInfo, so start and onResult read and clear the token
        // of the same user and context.
        this.ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);

        if (ifaaClient == null) {
            MyLog.debug("用 sdk 自带的 IfaaClientImpl");
            this.ifaaClient = new IfaaClientImpl();
        } else {
            MyLog.debug("用自定义的 IfaaClientImpl");
            this.ifaaClient = ifaaClient;
        }
    }

    /**
     * Overrides Thread.start without calling super.start, so no new thread is launched: the
     * checks, request building and client call all run on the caller's thread. Each failed check
     * reports through onError and returns before any network call.
     */
    @Override
    public synchronized void start() {
        MyLog.debug("开始检查注册环境");

        MyLog.debug("开始检查是否支持IFAA");
        if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
            MyLog.error("当前系统不支持IFAA");
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
            return;
        }
        // Kept in a field because the same token goes into the request here and is written back
        // into the success response in onResult.
        ifaaToken = ifaaSharedPreferences.getIfaaToken();
        // A blank token means a deregistration cannot be built, so the caller gets
        // STATUS_NOT_REGISTERED and nothing is sent.
        if (CommonUtils.isBlank(ifaaToken)) {
            MyLog.error("本地为未注册状态");
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地为未注册状态");
            return;
        }
        // A missing device id is reported as a TEE error; the id itself is not placed in the
        // request.
        if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
            MyLog.error("TEE 错误:deviceId == null");
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
            return;
        }
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        String action = "request/unregister";
        ifaaServerRequest.setAction(action);

        String version = ifaaBaseInfo.getRequestVersion();
        ifaaServerRequest.setVersion(version);

        // The transaction id, payload and type are copied unchanged from the caller's
        // IfaaBaseInfo.
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);


        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setVersion(ifaaBaseInfo.getIfaaVersion());
        ifaaRequest.setToken(ifaaToken);
        ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
        // The app id is derived from the application context, not taken from the caller.
        ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext().getApplicationContext()));
        // The authenticator data string is Base64-encoded once more. getBytes uses the platform
        // default charset, and Base64.DEFAULT breaks lines every 76 characters and ends with a
        // newline, so longer data yields a message with embedded line breaks.
        String ifaaMessageBase64 = AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null);
        ifaaMessageBase64 = Base64.encodeToString(ifaaMessageBase64.getBytes(), Base64.DEFAULT);
        ifaaRequest.setMessage(ifaaMessageBase64);
        ifaaServerRequest.setIfaa(ifaaRequest);

        String ifaaRequestData = ifaaServerRequest.toJson();
        MyLog.debug("注销请求 ifaaRequestData is : \n" + ifaaRequestData);

        // Tags the request as DEREG_REQ; the same tag comes back in onCompeleted, which rejects
        // any other process value.
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, IfaaCommon.IFAAProcess.DEREG_REQ);
        ifaaRequestBaseInfo.setUrl(ifaaBaseInfo.getUrl());

        // Timing starts here and is logged when onCompeleted calls kpiBizServer.end.
        kpiBizServer.start("注销请求");
        // Passes this as the IfaaHttpCallback, so the reply is delivered to onCompeleted.
        IfaaCommonUtils.ifaaClientExcute(ifaaClient, ifaaRequestBaseInfo, this);
    }

    @Override
    public void run() {
        super.run();
    }

    /**
     * Checks run in a fixed order and each failure ends the method after one onError call: HTTP
     * status, null body, JSON parsing, missing ifaa section, five specific IFAA error codes, and
     * only then the process tag.
     */
    @Override
    public void onCompeleted(int code, String info, IfaaCommon.IFAAProcess ifaaProcess) {
        MyLog.info(kpiBizServer.end());
        MyLog.debug(ifaaProcess + " 服务器返回数据 ： " + info);
        MyLog.debug(ifaaProcess + " 服务器返回status ： " + code);
        //当服务器的 http 返回 code = 200 的时候，进行反序列化，获取服务器内容进行处理
        if (code != 200) {
            // For a non-200 status the raw body is passed to the caller as the error text.
            MyLog.error(ifaaProcess + " 错误，错误信息如下 ： \n" + info);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR, info);
            return;
        }

        if (info == null) {
            String message = "返回数据 info 为空";
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
            return;
        }

        // The parsed response is stored in the field as well, because onResult later edits and
        // returns that same object.
        IfaaServerResponse tempIfaaServerResponse = ifaaServerResponse = IfaaServerResponse.fromJson(info);
        if (tempIfaaServerResponse == null) {
            String message = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + info;
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
            return;
        }
        IfaaResponse ifaaResponse = tempIfaaServerResponse.getIfaa();
        if (ifaaResponse == null) {
            String message = "ifaaServerResponse.ifaa == null ";
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
            return;
        }
        MyLog.debug("ifaa.code = " + ifaaResponse.getCode());
        // The five specific error codes are tested before the process check, so they map to their
        // own error enums whatever ifaaProcess is.
        if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
            String message = ifaaResponse.getMessage();
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, message);
            return;
        }
        if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
            String message = ifaaResponse.getMessage();
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, message);
            return;
        }

        if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
            String message = ifaaResponse.getMessage();
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, message);
            return;
        }

        if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
            String message = ifaaResponse.getMessage();
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, message);
            return;
        }

        if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
            String message = ifaaResponse.getMessage();
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, message);
            return;
        }

        if (ifaaProcess == IfaaCommon.IFAAProcess.DEREG_REQ) {
            // Only a code that Common.checkIfaaResponseCode accepts leads on to the authenticator
            // step; the token-not-found code and every other code end the flow here.
            if (Common.checkIfaaResponseCode(ifaaResponse.getCode())) {
                String ifaaMessageBase64 = ifaaResponse.getMessage();
                MyLog.debug("ifaaMessageBase64 = " + ifaaMessageBase64);

                // On success the server's message field must hold the Base64 data for the
                // authenticator.
                if (ifaaMessageBase64 == null) {
                    String message = "ifaaMessageBase64 == null ";
                    MyLog.error(message);
                    ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
                    return;
                }

                // The decoded bytes become a String in the platform default charset.
                String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
                MyLog.debug("ifaaMessage : " + ifaaMessage);
                // Input that decodes to nothing is treated like a missing message.
                if ("".equals(ifaaMessage)) {
                    String message = "ifaaMessage == null ";
                    MyLog.error(message);
                    ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
                    return;
                }

                // Wraps the server data as a deregister message for the authenticator.
                AuthenticatorMessage authenticatorMessage = new AuthenticatorMessage(AbstractAuthenticator.TYPE_DEREGISTER, 2);
                authenticatorMessage.setData(ifaaMessage);
                // The authenticator reports back through onStatus and onResult on this object;
                // this method returns without calling the deregister callback.
                ifaaBaseInfo.getAuthenticator().process(authenticatorMessage, this);
                return;
            } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                String message = "服务器端尚未注册，请注册后再发起注销操作(清空token)";
                MyLog.error(message);
                //清本地 token，与服务器端同步状态
                IfaaSharedPreferences ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);
                ifaaSharedPreferences.saveIfaaToken(null);
                ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, message);
                return;
            } else {
                // The log line adds a prefix, but the caller receives only the server's own
                // message.
                String message = "服务器错误 ： " + ifaaResponse.getMessage();
                MyLog.error(message);
                ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaResponse.getMessage());
                return;
            }
        } else {
            // Any process tag other than DEREG_REQ is reported as a client error.
            String message = "传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess;
            MyLog.error(message);
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, message);
            return;
        }
    }

    /**
     * Progress statuses from the authenticator are only logged and do not affect the flow.
     */
    @Override
    public void onStatus(int status) {
        MyLog.debug("注销 status : " + status);
    }

    /**
     * Called by the authenticator after process in onCompeleted, so ifaaServerResponse already
     * holds the parsed reply and its ifaa section is known to be non-null.
     */
    @Override
    public void onResult(AuthenticatorResponse result) {
        // The token is cleared before the result is checked, so local state is unregistered after
        // both success and failure.
        ifaaSharedPreferences.saveIfaaToken(null);
        if (result.getResult() == AuthenticatorResponse.RESULT_SUCCESS) {
            // The server's Base64 message is blanked and the token that was sent is put back, so
            // the caller receives the server reply with the deregistered token in it.
            ifaaServerResponse.getIfaa().setMessage("");
            ifaaServerResponse.getIfaa().setToken(ifaaToken);
            MyLog.debug("注销成功 ifaaServerResponse : " + ifaaServerResponse.toJson());
            ifaaDeregisterCallback.onOK(ifaaServerResponse);
        } else {
            String message = "注销失败 ： " + result.getErrorMessage();
            MyLog.error(message);
            // An authenticator failure is reported as CLIENT_ERROR with the authenticator's error
            // text.
            ifaaDeregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, message);
        }
    }
}
