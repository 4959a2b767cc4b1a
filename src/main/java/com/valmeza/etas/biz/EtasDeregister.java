/*
 * Runs client-side deregistration in two steps around a server round trip. deregInit checks IFAA
 * support, a stored token and a device id, caches the token in ifaaToken, and returns the
 * unregister request JSON for the caller to send. dereg takes the server reply and maps its error
 * codes to results. When the reply is usable, dereg passes the decoded payload to the
 * authenticator with this object as the callback. onResult then clears the stored token and
 * reports to the callback saved by dereg, so deregInit, dereg and onResult must run in that order
 * on the same instance.
 */
package com.valmeza.etas.biz;

import android.util.Base64;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.implememt.Common;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.IfaaSharedPreferences;
import com.valmeza.etas.utils.KPI;
import com.valmeza.etas.utils.MyLog;
import com.zenletra.sdk.api.AuthenticatorManager;
import com.zenletra.sdk.auth.AuthenticatorCallback;
import com.zenletra.sdk.auth.AbstractAuthenticator;
import com.zenletra.sdk.auth.message.AuthenticatorMessage;
import com.zenletra.sdk.auth.message.AuthenticatorResponse;
import com.zenletra.sdk.authenticatorservice.compat.manager.PwdHandleManager;
import com.zenletra.sdk.util.CommonUtils;

/**
 * Ifaa 用户注销类
 *
 * <br>
 * 使用此类完成用户注销功能
 * </br>
 */
public class EtasDeregister implements AuthenticatorCallback {
    /**
     * 基本信息实体类
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    /**
     * Built in the constructor from the same base info, and used by deregInit to read the token
     * and by onResult to clear it.
     */
    private IfaaSharedPreferences ifaaSharedPreferences = null;

    /**
     * Filled by deregInit from storage; onResult returns this cached value as the success message
     * after the stored copy has been cleared.
     */
    private String ifaaToken = "";
    /**
     * Saved by dereg so that onResult, which the authenticator calls later, can reach the caller.
     */
    private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;
    private KPI kpiBizServer = new KPI("kpiBizServer");

    /**
     * When the argument is null the constructor only logs and returns, leaving ifaaBaseInfo and
     * ifaaSharedPreferences null.
     */
    public EtasDeregister(IfaaBaseInfo ifaaBaseInfo) {
        if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
            MyLog.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);
    }


    /**
     * 注销初始化
     * 生成发往服务器的注销请求数据
     * */
    public EtasResult deregInit(){
        MyLog.debug("开始检查注册环境");
        MyLog.debug("开始检查是否支持IFAA");
        // Support is checked before storage is read, so an unsupported device reports
        // STATUS_NOT_SUPPORT even when a token is stored.
        if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
            MyLog.error("当前系统不支持IFAA");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT,
                    "当前系统不支持IFAA");
        }
        // The token is kept in the field as well as in the request, because onResult needs it
        // after the stored copy is gone.
        ifaaToken = ifaaSharedPreferences.getIfaaToken();
        // A blank token returns STATUS_NOT_REGISTERED before the device id is read; the device id
        // is checked only when a token exists.
        if (CommonUtils.isBlank(ifaaToken)) {
            MyLog.error("本地为未注册状态");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED,
                    "本地为未注册状态");
        } else if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
            MyLog.error("TEE 错误:deviceId == null");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR,
                    "TEE 错误:deviceId == null");
        }


        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/unregister");
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());



        // The transaction id, payload and type are copied unchanged from the base info into the
        // request.
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);


        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setVersion(ifaaBaseInfo.getIfaaVersion());
        ifaaRequest.setToken(ifaaToken);
        ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
        ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext().getApplicationContext()));
        ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
        ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());

        // Base64.DEFAULT wraps output every 76 characters and ends it with a newline, so "abc"
        // becomes "YWJj\n" in the message field; getBytes uses the platform default charset.
        String ifaaRequestMessage = AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null);
        String ifaaRequestMessageBase64 = Base64.encodeToString(ifaaRequestMessage.getBytes(), Base64.DEFAULT);

        ifaaRequest.setMessage(ifaaRequestMessageBase64);
        ifaaServerRequest.setIfaa(ifaaRequest);


        // On success the result's message is the whole request JSON, while on failure it is error
        // text, so callers must check the code before sending it.
        String ifaaRequestData = ifaaServerRequest.toJson();
        MyLog.debug("注销请求 ifaaRequestData is : \n" + ifaaRequestData);

        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
    }


    /**
     * 用户注销
     *
     * @param ifaaMsg       ifaa 服务器返回的数据
     * @param ifaaCallback  注销结果回调
     */
    public void dereg(String ifaaMsg, EtasAuthenticatorCallback ifaaCallback) {

        // The callback is stored before any check so that both the synchronous error paths and the
        // later onResult report to it.
        ifaaAuthenticatorCallback = ifaaCallback;

        MyLog.info(kpiBizServer.end());


        EtasResult etasResult = null;
        MyLog.debug("服务器返回数据 ： " + ifaaMsg);

        // A null reply, JSON that does not parse, and a missing ifaa object each give
        // SERVER_ERROR, but each with different text.
        if (null == ifaaMsg) {
            String errorMessage = "返回数据 ifaaMsg 为空";
            MyLog.error(errorMessage);
            etasResult = new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
        } else {
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);

            if(ifaaServerResponse == null){
                String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
                MyLog.error(errorMsg);
                etasResult = new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
            }
            else {
                IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
                if(ifaaResponse == null){
                    String errorMsg = "ifaaServerResponse.ifaa == null ";
                    MyLog.error(errorMsg);
                    etasResult = new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                }
                else {
                    MyLog.debug("ifaa.code = " + ifaaResponse.getCode());

                    // Seven specific server codes map one-to-one to their own error enums and pass
                    // the server's message through unchanged.
                    if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.POLICY_REJECTED, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.USER_REJECTED, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorMessage);
                    } else if (!Common.checkIfaaResponseCode(ifaaResponse.getCode())) {
                        String errorMessage = ifaaResponse.getMessage();
                        if(ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_TOKEN_NOT_FOUND.getValue()){
                            errorMessage = "服务器端尚未注册，请注册后再发起注销操作 (清空token)";
                            MyLog.error(errorMessage);
                            // The token is cleared through a fresh IfaaSharedPreferences built
                            // from the same base info, not through the field.
                            new IfaaSharedPreferences(ifaaBaseInfo).saveIfaaToken(null);
                        }

                        String errorMsg = "服务器错误 ： " + errorMessage;
                        MyLog.error(errorMsg);
                        etasResult = new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
                    } else {
                        // For an accepted code, the message field carries a Base64 payload meant
                        // for the authenticator, not readable text.
                        String ifaaMessageBase64 = ifaaResponse.getMessage();
                        MyLog.debug("ifaaMessageBase64 = " + ifaaMessageBase64);
                        if(ifaaMessageBase64 == null){
                            String errorMsg = "ifaaMessageBase64 == null ";
                            MyLog.error(errorMsg);
                            etasResult = new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                        }
                        else {
                            // Base64 decoding and then new String use the platform default
                            // charset; a payload that decodes to no bytes gives "" and fails the
                            // check below.
                            byte[] ifaaMessageBytes = Base64.decode(ifaaMessageBase64, Base64.DEFAULT);
                            String ifaaMessage = new String(ifaaMessageBytes);
                            MyLog.debug("ifaaMessage : " + ifaaMessage);
                            if ("".equals(ifaaMessage)) {
                                String errorMsg = "ifaaMessage == null ";
                                MyLog.error(errorMsg);
                                etasResult = new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                            } else {
                                // Only for PIN or gesture types, the stored password handle is
                                // removed before the authenticator runs; fingerprint and face skip
                                // this step.
                                if (ifaaBaseInfo.getAuthType().getValue() ==
                                        IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN.getValue()
                                        || ifaaBaseInfo.getAuthType().getValue() ==
                                        IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue()) {
                                    new PwdHandleManager(ifaaBaseInfo.getContext(),
                                            ifaaBaseInfo.getAuthType().getValue(),
                                            ifaaBaseInfo.getTransactionType(),
                                            ifaaBaseInfo.getUserID()).removedPasswordHandle();
                                }


                                // 4: 请求消息, 2: 注销操作
                                AuthenticatorMessage authenticatorMessage = new AuthenticatorMessage(AbstractAuthenticator.TYPE_DEREGISTER, 2);
                                // The decoded text, not the Base64 form, is given to the
                                // authenticator; the outcome arrives later through onResult, so
                                // etasResult stays null on this path.
                                authenticatorMessage.setData(ifaaMessage);
                                ifaaBaseInfo.getAuthenticator().process(authenticatorMessage, this);
                            }
                        }
                    }
                }
            }
        }

        // Every error path sets etasResult and notifies the callback here, once; the path that
        // reached process leaves the notice to onResult.
        if(etasResult != null){
            ifaaAuthenticatorCallback.onResult(etasResult);
        }
    }

    @Override
    public void onStatus(int status) {
        // Status updates from the authenticator are only logged and are not passed on to the
        // caller's callback.
        MyLog.debug("注销 status : " + status);
    }

    @Override
    public void onResult(AuthenticatorResponse authenticatorResponse) {
        // The token is cleared before the result is checked, so success and failure both leave the
        // device locally unregistered.
        ifaaSharedPreferences.saveIfaaToken(null);
        EtasResult etasResult = null;
        // 100: 操作成功
        if (authenticatorResponse.getResult() == AuthenticatorResponse.RESULT_SUCCESS) {
            // The success message is the token cached by deregInit, not a value from the server or
            // the authenticator.
            etasResult = new EtasResult(IFAAErrorCodeEnum.SUCCESS, ifaaToken);
            MyLog.debug("注销成功 ：）");
        } else {
            String errorMessage = "注销失败 ： " + authenticatorResponse.getErrorMessage();
            MyLog.error(errorMessage);
            // Authenticator failures are reported as CLIENT_ERROR, which keeps them apart from the
            // SERVER_ERROR codes that dereg produces.
            etasResult = new EtasResult(IFAAErrorCodeEnum.CLIENT_ERROR, errorMessage);
        }

        ifaaAuthenticatorCallback.onResult(etasResult);
    }

}
