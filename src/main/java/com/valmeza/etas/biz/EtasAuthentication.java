/*
 * Runs one authentication round between the device authenticator and a server. authInit checks
 * device support, enrollment, camera permission (face only), the stored token and the device id,
 * then builds a "request/auth" JSON for the caller to send. auth takes the server reply, maps
 * error codes to results, or decodes the Base64 challenge and passes it to the authenticator with
 * this object as callback. The authenticator reports progress through onStatus and the outcome
 * through onResult, which on success builds a "response/auth" JSON; the server's verdict on that
 * goes to authFinish. The token, the callback, the saved challenge and the encoded response data
 * are kept in fields across these calls, so the calls must run in this order.
 */
package com.valmeza.etas.biz;

import android.Manifest;
import android.os.Build;
import android.util.Base64;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.activity.FaceAuthActivity;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.implememt.Common;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.GsonUtil;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.IfaaSharedPreferences;
import com.valmeza.etas.utils.KPI;
import com.valmeza.etas.utils.MyLog;
import com.zenletra.sdk.api.AuthenticatorManager;
import com.zenletra.sdk.auth.AuthenticatorCallback;
import com.zenletra.sdk.auth.AbstractAuthenticator;
import com.zenletra.sdk.auth.message.AuthenticatorMessage;
import com.zenletra.sdk.auth.message.AuthenticatorResponse;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthInfoManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.PwdHandleManager;
import com.zenletra.sdk.util.CommonUtils;
import com.zenletra.sdk.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证：authInit 生成 request/auth 请求，本地认证成功后生成 response/auth 请求
 */
public class EtasAuthentication implements AuthenticatorCallback {

    /**
     * Set only by the constructor and read by every other method, so the instance needs a non-null
     * info object to work; with null input it stays null.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    private IfaaSharedPreferences ifaaSharedPreferences = null; //储存
    private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;
    /**
     * Base64 text of the authenticator's response data from the last successful onResult;
     * authFinish returns it as the message of a WRONG_AUTHDATAINDEX result.
     */
    public String ifaaTemplateUdMessage = null; //前端 TEE 返回的指位相关数据
    /**
     * Decoded server challenge saved by auth so that authAgain can send the same data to the
     * authenticator again.
     */
    private String ifaaAuthMessage; //服务端负责认证的数据
    /**
     * Cleared at the start of authInit and read from preferences there; onResult uses it as the
     * message of a CLIENT_ERROR_MULTI_FP_NOT_SUPPORT result.
     */
    private String ifaaToken = null;

    /**
     * Incremented by onStatus on each status 103 and set to zero in auth right after process()
     * returns; onResult compares it with 3.
     */
    private int verifyCount = 0; //指纹不匹配次数

    /**
     * Its end() value is logged when a server reply arrives in auth and in authFinish.
     */
    private KPI kpiBizServer = new KPI("kpiBizServer");

    /**
     * 初始化数据
     *
     * @param ifaaBaseInfo ifaa所有构造对象
     */
    public EtasAuthentication(IfaaBaseInfo ifaaBaseInfo) {
        // On null input the constructor returns early and leaves both ifaaBaseInfo and the
        // preferences helper null.
        if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
            MyLog.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        // Built from the same info object; authInit reads the stored token through it.
        ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);
    }

    /**
     * 认证初始化
     *
     * @return EtasResult   检测结果
     */
    public EtasResult authInit() {

        // Cleared first so that, when any check below fails, no token from an earlier round
        // remains for onResult to return.
        ifaaToken = null;

        //1. 系统是否支持 IFAA
        MyLog.debug("开始检查是否支持IFAA");
        // The checks run in a fixed order: support, enrollment, camera permission for face, token,
        // device id. The first one that fails returns its own error code, and no request JSON is
        // built.
        if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
            MyLog.error("当前系统不支持IFAA");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
        }
        MyLog.debug("当前系统支持 IFAA :)");

        //2. 判断设备是否已经录入指纹或人脸
        MyLog.debug("开始检查当前系统是否有录入指纹或人脸");
        if (!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
            // For auth types other than fingerprint and face (PIN or gesture, for example) the
            // message stays null, and the result carries a null text.
            String message = null;
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                message = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                message = "此设备没有录入人脸，请录入人脸后继续，可引导用户跳转到人脸录入界面";
            }
            MyLog.error(message);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, message);
        }

        //人脸识别需要提前检测权限
        if (IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == ifaaBaseInfo.getAuthType()
                && !IfaaCommonUtils.checkPermission(ifaaBaseInfo.getContext().getApplicationContext(), Manifest.permission.CAMERA)) {
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED, "尚未获得 android.permission.CAMERA 权限");
        }

        //3. 获取 Token
        ifaaToken = ifaaSharedPreferences.getIfaaToken();
        // A blank stored token means this device has not registered, so the round stops before
        // anything is sent.
        if (CommonUtils.isBlank(ifaaToken)) {
            MyLog.error("本地为未注册状态");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地为未注册状态");
        }

        //4. 判断 TEE 返回数值
        if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
            MyLog.error("TEE 错误:" + "deviceId == null");
            // A blank device id from the authenticator stops the round, because the id is sent in
            // the request built below.
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:" + "deviceId == null");
        }

        //发请求
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/auth");
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());

        // The same three transaction values are copied again in onResult for the "response/auth"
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
        ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
        // The application id is derived from the application context, not from the given context.
        ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext().getApplicationContext()));

        //前端 TEE 获取
        ifaaRequest.setMessage(Base64.encodeToString(AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null).getBytes(), Base64.DEFAULT));

        ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());

        ifaaServerRequest.setIfaa(ifaaRequest);

        // The serialized JSON becomes the message of the SUCCESS result, and the caller sends it
        // to the server.
        String ifaaRequestData = ifaaServerRequest.toJson();
        MyLog.debug("认证请求 ifaaRequestData is : \n" + ifaaRequestData);

        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
    }

    /**
     * 认证
     *
     * @param ifaaMsg                  服务器返回的信息
     * @param ifaaAuthenticatorCallback 监听回调
     */
    public void auth(String ifaaMsg, EtasAuthenticatorCallback ifaaAuthenticatorCallback) {

        //KPI 统计
        this.ifaaAuthenticatorCallback = ifaaAuthenticatorCallback;
        // The callback is stored before the reply is checked, so that onStatus and onResult, which
        // fire later, have a target.
        MyLog.info(kpiBizServer.end());

        //验证 ifaaMsg 格式
        MyLog.debug(" 服务器返回数据 ： " + ifaaMsg);
        // The do/while(false) lets each failed check break out to one dispatch at the end;
        // ifaaResult stays null only when the challenge was handed to the authenticator.
        EtasResult ifaaResult = null;

        do {

            if (null == ifaaMsg) {
                MyLog.error("返回数据 ifaaMsg 为空");
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 ifaaMsg 为空");
                break;
            }

            // 验证 ifaaMsg 格式
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
            if (ifaaServerResponse == null) {
                // The parameter is reused so that the error text includes the raw reply that
                // failed to parse.
                ifaaMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
                MyLog.error(ifaaMsg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaMsg);
                break;
            }

            IfaaResponse response = ifaaServerResponse.getIfaa();

            //判断 response
            if (response == null) {
                String msg = "ifaaServerResponse.ifaa == null ";
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
                break;
            }

            MyLog.debug("ifaa.code = " + response.getCode());
            // These specific codes each map to their own error enum and are tested before the
            // generic checkIfaaResponseCode, so they never fall into SERVER_ERROR.
            if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_AUTHENTICATOR_DISABLE.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_DISABLE, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_AUTHENTICATOR_NOT_FOUND.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_NOT_FOUND, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, msg);
                break;
            } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                String msg = response.getMessage();
                MyLog.error(msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, msg);
                break;
            } else if (!Common.checkIfaaResponseCode(response.getCode())) {
                String msg = response.getMessage();
                if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                    msg = "服务器端尚未注册，请注册后再发起认证操作 (清空token)";
                    MyLog.error(msg);

                    //清掉token，下次需要注册
                    IfaaSharedPreferences ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);
                    ifaaSharedPreferences.saveIfaaToken(null);
                }
                MyLog.error("服务器错误 ： " + msg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
                break;
            } else {
                //统一验证

                String ifaaMessageBase64 = response.getMessage();
                MyLog.debug("ifaaMessageBase64 = " + ifaaMessageBase64);

                // A missing message is rejected before decoding.
                if (ifaaMessageBase64 == null) {
                    String msg = "ifaaMessageBase64 == null ";
                    MyLog.error(msg);
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
                    break;
                }

                //Base64 解码服务器返回的认证数据
                String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
                MyLog.debug("ifaaMessage : " + ifaaMessage);

                // An empty decoded text, for example from an empty Base64 string, is treated as a
                // server error.
                if ("".equals(ifaaMessage)) {
                    String msg = "ifaaMessage == null ";
                    MyLog.error(msg);
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
                    break;
                }

                // Saved before processing so that authAgain can resend the same challenge later.
                ifaaAuthMessage = ifaaMessage;

                // The message carries the challenge together with the user id, transaction type
                // and auth type from the info object.
                AuthenticatorMessage message = new AuthenticatorMessage(AbstractAuthenticator.TYPE_AUTHENTICATE, 2);
                message.setData(ifaaMessage);
                message.setUserId(ifaaBaseInfo.getUserID());
                message.setTransType(ifaaBaseInfo.getTransactionType());
                message.setAuthType(ifaaBaseInfo.getAuthType());

                // This object is the callback. The outcome arrives through onStatus and onResult,
                // so nothing is dispatched here for this path.
                ifaaBaseInfo.getAuthenticator().process(message, this);
                verifyCount = 0;
            }

        } while (false);

        // Only failures found in this method are reported here; success is reported from onResult.
        if (null != ifaaResult) {
            ifaaAuthenticatorCallback.onResult(ifaaResult);
        }
    }

    /**
     * 验证结束（获取服务器验证结果）
     *
     * @param ifaaMsg 认证时服务器返回的信息
     * @return EtasResult 验证结果
     */
    public EtasResult authFinish(String ifaaMsg) {

        MyLog.debug("认证结束");
        // RESULT_COMPLETED is sent before the reply is checked, so the status and the default UI
        // close whatever the server answered.
        sendAuthStatusCodeComplete();

        //KPI 统计
        MyLog.info(kpiBizServer.end());

        MyLog.debug(" 服务器返回数据 ： " + ifaaMsg);

        //验证 ifaaMsg 格式
        if (null == ifaaMsg) {
            String msg = "返回数据 info 为空";
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
        }

        // Parse failure, a missing ifaa part and the code mapping follow the same order as in
        // auth, but these methods return directly.
        IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
        if (ifaaServerResponse == null) {
            String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
        }

        IfaaResponse response = ifaaServerResponse.getIfaa();

        //判断 response
        if (response == null) {
            String msg = "ifaaServerResponse.ifaa == null ";
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
        }

        MyLog.debug("ifaa.code = " + response.getCode());
        // AUTHENTICATOR_DISABLE and AUTHENTICATOR_NOT_FOUND are not matched here, so those codes
        // reach the generic branches below.
        if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
            String msg = response.getMessage();
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, msg);
        } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
            String msg = response.getMessage();
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, msg);
        } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
            String msg = response.getMessage();
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, msg);
        } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
            String msg = response.getMessage();
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, msg);
        } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
            String msg = response.getMessage();
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, msg);
        } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
            String msg = response.getMessage();
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, msg);
        } else if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
            String msg = response.getMessage();
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, msg);
        } else if (Common.checkIfaaResponseCode(response.getCode())) {
            MyLog.debug("bizServer认证成功");
            String id = response.getId();
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("id", id);

            String data = GsonUtil.getAllJson().toJson(jsonMap);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, data);
        } else {
            //指位服务器端尚未注册
            if (response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_WRONG_AUTHDATAINDEX.getValue()) {
                String msg = "此指位服务器端尚未注册，可以做指位更新操作了：";
                MyLog.info(msg);
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.WRONG_AUTHDATAINDEX, ifaaTemplateUdMessage);
            } else {
                String msg = response.getMessage();
                MyLog.error("服务器错误 ： " + msg);
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
            }
        }
    }

    /**
     * 验证状态回调
     *
     * @param status 数据状态码
     */
    @Override
    public void onStatus(int status) {

        MyLog.debug("认证 status : " + status);

        // Raw status values map as follows: 1 waiting for input, 2 inputting, 103 no match, 100
        // success, 113 timeout. Any other value is logged and returns at once, with no callback
        // and no UI update.
        AuthStatusCode resultStatusCode = null;
        do {
            if (status == 1) {

                resultStatusCode = AuthStatusCode.STATUS_WAITING_FOR_INPUT;
            } else if (status == 2) {

                resultStatusCode = AuthStatusCode.STATUS_INPUTTING;
            } else if (status == 103) {

                resultStatusCode = AuthStatusCode.STATUS_NO_MATCH;
                // Each no-match is counted; onResult uses the count to choose the fingerprint
                // failure result.
                verifyCount++;
            } else if (status == 100) {

                resultStatusCode = AuthStatusCode.RESULT_SUCCESS;
            } else if (status == 113) {

                resultStatusCode = AuthStatusCode.RESULT_TIMEOUT;
            } else {
                MyLog.error("未知状态码 ： " + status);
                return;
            }

            // Calls the callback stored by auth, so onStatus expects auth to have run first.
            ifaaAuthenticatorCallback.onStatus(resultStatusCode);
        } while (false);

        // With the default UI, the same mapped status is passed on to the fingerprint or face
        // activity, chosen by auth type.
        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.onStatus(ifaaBaseInfo, resultStatusCode, false);
            } else if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.onStatus(false, null, this, ifaaBaseInfo, resultStatusCode, ifaaAuthenticatorCallback);
            }

        }
    }

    /**
     * 验证数据回调
     *
     * @param response result 验证结果
     */
    @Override
    public void onResult(AuthenticatorResponse response) {

        MyLog.debug("认证 AUTH Result : " + response.getResult());

        EtasResult ifaaResult = null;

        //用来存储错误码
        IFAAErrorCodeEnum resultCode = null;
        String message = null;

        // Result values map as follows: 103 fail, 102 cancel, 129 system block, 113 timeout, 405
        // TEE returned nothing. A Xiaomi-brand "NOT_SUPPORT_ERROR_TYPE" error becomes a system
        // error, and anything else becomes a TEE error with the authenticator's message.
        if (response.getResult() == 103) {
            // fail
            AuthStatusCode statusCode = AuthStatusCode.RESULT_FAIL;
            //检验失败状态码
            resultCode = IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
            ifaaAuthenticatorCallback.onStatus(statusCode);

            // The authenticator's error text is used unless the default UI branch below replaces
            // it with a fixed text.
            message = response.getErrorMessage();

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {

                if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {

                    //指纹在验证失败的时候，更新指纹界面
                    FingerPrintAuthActivity.onStatus(ifaaBaseInfo, statusCode, false);
                    message = "系统指纹验证失败";

                } else if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FACE) {

                    //人脸在验证失败的时候，更新人脸界面
                    FaceAuthActivity.onStatus(false, null, this, ifaaBaseInfo, statusCode, ifaaAuthenticatorCallback);
                    message = "系统人脸验证失败";
                }
            }

        } else if (response.getResult() == 102) {
            // cancel
            AuthStatusCode statusCode = AuthStatusCode.RESULT_CANCELED;
            //检验失败状态码
            resultCode = IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;

            // A cancel becomes a fallback only with the default fingerprint UI and the activity's
            // fallback flag set. The flag is then reset, so the next cancel is a plain cancel.
            boolean isSwitchToOtherAuth = false;

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    if (FingerPrintAuthActivity.getIsfailback()) {
                        isSwitchToOtherAuth = true;
                        //fallback，切换到其他验证
                        statusCode = AuthStatusCode.RESULT_FALLBACK;
                        //检验失败状态码
                        resultCode = IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
                        FingerPrintAuthActivity.setIsfailback(false);
                    }
                }
            }

            if (isSwitchToOtherAuth) {
                message = "认证操作已被取消并跳转到其他操作";
            } else {
                message = "认证操作已被取消";
            }
            // The status is reported after the cancel-or-fallback decision, so the caller sees
            // RESULT_FALLBACK or RESULT_CANCELED, not both.
            ifaaAuthenticatorCallback.onStatus(statusCode);

        } else if (response.getResult() == 129) {

            AuthStatusCode statusCode = AuthStatusCode.RESULT_SYSTEMBLOCK;
            //检验失败状态码
            resultCode = IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;

            ifaaAuthenticatorCallback.onStatus(statusCode);
            message = response.getErrorMessage();

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.onStatus(ifaaBaseInfo, statusCode, false);
                    message = "连续多次校验失败，指纹校验被暂时锁定";
                } else if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    //人脸在验证锁定的时候，更新人脸界面
                    FaceAuthActivity.onStatus(false, null, this, ifaaBaseInfo, statusCode, ifaaAuthenticatorCallback);
                    message = "连续多次校验失败，人脸校验被暂时锁定";
                }
            }
        } else if (response.getResult() == 113) {

            AuthStatusCode statusCode = AuthStatusCode.RESULT_TIMEOUT;
            //检验失败状态码
            resultCode = IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;

            ifaaAuthenticatorCallback.onStatus(statusCode);

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.onStatus(ifaaBaseInfo, statusCode, false);
                }
            }
            message = "认证超时";

        } else if (response.getResult() == 405) {
            //TEE 认证返回错误
            resultCode = IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            // For 405, no status callback and no UI update are sent; only the error result is
            // built.
            message = "TEE调用返回空";
            MyLog.error("错误 ： " + "RESULT_TEE_INVOKE_RETURN_NULL");
        } else if (response.getErrorMessage() != null && response.getErrorMessage().contains("NOT_SUPPORT_ERROR_TYPE")
                && "Xiaomi".equalsIgnoreCase(Build.BRAND)) {
            // 小米手机系统问题, 返回系统错误
            resultCode = IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_ERROR;
            // Chosen only when the error text contains the marker and Build.BRAND equals "Xiaomi",
            // ignoring case.
            message = "错误 : 手机系统问题, 请升级系统版本";
        } else {
            resultCode = IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            message = "错误 : TEE 认证失败. 错误信息为 " + response.getErrorMessage();
        }

        if (response.getResult() != AuthenticatorResponse.RESULT_SUCCESS) {
            // fail cancel，将结果返回给 callback 客户端

            MyLog.error(message);

            // Every non-success result sends RESULT_COMPLETED before the result is built.
            sendAuthStatusCodeComplete();

            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                // For fingerprint, RESULT_FAIL_OTHER with fewer than three no-match statuses
                // returns CLIENT_ERROR_MULTI_FP_NOT_SUPPORT carrying the token. For example, after
                // two 103 statuses verifyCount is 2, so this result is chosen; after a third it is
                // 3, and resultCode with message is returned instead.
                if (response.getResult() == AuthenticatorResponse.RESULT_FAIL_OTHER && verifyCount < 3) {
                    //还没到错误3次
                    ifaaResult = new EtasResult(IFAAErrorCodeEnum.CLIENT_ERROR_MULTI_FP_NOT_SUPPORT, ifaaToken);
                } else {
                    ifaaResult = new EtasResult(resultCode, message);
                }


            } else {
                // Only PIN and gesture get a result here. For face and other types ifaaResult
                // stays null, so the callback receives status updates but no onResult.
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN
                        || ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
                    ifaaResult = new EtasResult(resultCode, message);
                }

            }


        } else {

            //证明成功 response

            IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
            // The success request uses the same envelope and transaction as authInit, but its ifaa
            // part carries no token and no IFAA version.
            ifaaServerRequest.setAction("response/auth");
            ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());

            Transaction transaction = new Transaction();
            transaction.setId(ifaaBaseInfo.getTransactionID());
            transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
            transaction.setType(ifaaBaseInfo.getTransactionType());
            ifaaServerRequest.setTransaction(transaction);

            IfaaRequest ifaaRequest = new IfaaRequest();
            String responseData = response.getData();
            MyLog.debug("responseData = " + responseData);
            // The response data is encoded from its default-charset bytes and kept in the field
            // that authFinish returns for WRONG_AUTHDATAINDEX.
            ifaaTemplateUdMessage = Base64.encodeToString(responseData.getBytes(), Base64.DEFAULT);
            ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
            ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext().getApplicationContext()));
            ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
            ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());

            ifaaRequest.setMessage(ifaaTemplateUdMessage);

            ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());

            ifaaServerRequest.setIfaa(ifaaRequest);

            String ifaaRequestData = ifaaServerRequest.toJson();
            MyLog.debug("认证响应 ifaaRequestData is : \n" + ifaaRequestData);
            // The JSON goes back to the caller as a SUCCESS message; the caller sends it, and the
            // server's answer goes to authFinish.
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
        }

        // A null result, as in the face case above, sends nothing.
        if (null != ifaaResult) {
            ifaaAuthenticatorCallback.onResult(ifaaResult);
        }
    }

    /**
     * 发送状态码认证完成
     */
    public void sendAuthStatusCodeComplete() {

        MyLog.debug("sendAuthStatusCodeComplete");
        // Publishes RESULT_COMPLETED to the callback, if one exists, and to the default UI
        // activity for fingerprint or face.
        AuthStatusCode resultStatusCode = AuthStatusCode.RESULT_COMPLETED;

        // The callback is null until auth has run, and this method is public, so the check keeps
        // an early call from failing on the callback.
        if (ifaaAuthenticatorCallback != null) {
            ifaaAuthenticatorCallback.onStatus(resultStatusCode);
        }

        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.onStatus(ifaaBaseInfo, resultStatusCode, false);
            } else if (ifaaBaseInfo.getAuthType() == IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.onStatus(false, null, this, ifaaBaseInfo, resultStatusCode,
                        ifaaAuthenticatorCallback);
            }
        }
    }

    /**
     * 再次验证
     */
    public void authAgain() {
        // Resends the challenge saved by auth, but without the user id, transaction type or auth
        // type set, and without resetting verifyCount; before auth has run, the data is null.
        AuthenticatorMessage message = new AuthenticatorMessage(AbstractAuthenticator.TYPE_AUTHENTICATE, 2);
        message.setData(ifaaAuthMessage);
        ifaaBaseInfo.getAuthenticator().process(message, this);
    }

    /**
     * 验证用户输入的 password 是否正确
     *
     * @param password 用户密码
     * @return 验证是否成功，true
     */
    public boolean verifyPassword(byte[] password) {

        // The do/while(false) lets each failure set false and break to the single return; missing
        // context, auth type, transaction type, user id or an empty password fails at once.
        boolean result = true;
        do {
            if (ifaaBaseInfo.getContext() == null
                    || ifaaBaseInfo.getAuthType() == null
                    || StringUtils.isEmpty(ifaaBaseInfo.getTransactionType())
                    || StringUtils.isEmpty(ifaaBaseInfo.getUserID())
                    || password == null
                    || password.length < 1) {
                result = false;
                MyLog.error("Failed to verify password, missing parameters.");
                break;
            }

            PwdHandleManager pwdHandleManager = new PwdHandleManager(ifaaBaseInfo.getContext(),
                    ifaaBaseInfo.getAuthType().getValue(),
                    ifaaBaseInfo.getTransactionType(),
                    ifaaBaseInfo.getUserID());
            // verify returns auth info bytes; a non-empty array is passed with the auth type to
            // the AuthInfoManager singleton, and null or empty means failure.
            byte[] authInfo = pwdHandleManager.verify(password);
            if (authInfo != null && authInfo.length >= 1) {
                AuthInfoManager instance = AuthInfoManager.getInstance();
                instance.setCurrentAuthType(ifaaBaseInfo.getAuthType().getValue());
                instance.setCurrentAuthInfo(authInfo);

            } else {
                result = false;
                MyLog.error("Failed to verify password.");
                break;
            }
        } while (false);

        return result;
    }

    /**
     * 设置用户的 password
     *
     * @param password 用户密码
     * @return 设置是否成功，true
     */
    public boolean setPassword(byte[] password) {

        boolean result = true;
        do {
            if (ifaaBaseInfo.getContext() == null
                    || ifaaBaseInfo.getAuthType() == null
                    || StringUtils.isEmpty(ifaaBaseInfo.getTransactionType())
                    || StringUtils.isEmpty(ifaaBaseInfo.getUserID())
                    || password == null
                    || password.length < 1) {
                result = false;
                MyLog.error("Failed to set password, missing parameters.");
                break;
            }

            PwdHandleManager pwdHandleManager = new PwdHandleManager(ifaaBaseInfo.getContext(),
                    ifaaBaseInfo.getAuthType().getValue(),
                    ifaaBaseInfo.getTransactionType(),
                    ifaaBaseInfo.getUserID());
            byte[] authInfo;
            try {
                // An AuthenticatorException from computing the handle is logged and turns into
                // false instead of propagating.
                authInfo = pwdHandleManager.calPwdHandle(password, false);
            } catch (AuthenticatorException e) {
                MyLog.error("Failed to set password, error: " + e.getMessage());
                result = false;
                break;
            }
            // As in verifyPassword, a non-empty handle goes to the AuthInfoManager singleton with
            // the current auth type, and null or empty means failure.
            if (authInfo != null && authInfo.length >= 1) {

                AuthInfoManager instance = AuthInfoManager.getInstance();
                instance.setCurrentAuthType(ifaaBaseInfo.getAuthType().getValue());
                instance.setCurrentAuthInfo(authInfo);

            } else {
                result = false;
                MyLog.error("Failed to set password, authInfo is null.");
                break;
            }
        } while (false);

        return result;
    }

}
