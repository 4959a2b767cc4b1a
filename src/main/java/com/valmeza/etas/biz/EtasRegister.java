/*
 * Runs the device side of a two-round registration with a server. regInit checks that the
 * authenticator is supported and enrolled, that the camera permission is granted for face auth,
 * and that a device id exists, then returns the first request JSON. register parses the server
 * reply, decodes its message and hands it to the authenticator with this object as callback.
 * onStatus and onResult relay progress and, on success, build the "response/register" JSON.
 * regFinish then saves the token and may start a deregistration. The intended order is regInit,
 * register, then regFinish once the response has gone back to the server.
 */
package com.valmeza.etas.biz;

import android.os.Build;
import android.util.Base64;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.activity.FaceAuthActivity;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.implememt.Common;
import com.valmeza.etas.model.json.Attestation;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Tbs;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.GsonUtil;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.IfaaSharedPreferences;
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
 * 注册
 *
 */
public class EtasRegister implements AuthenticatorCallback {
    /**
     * Settings for the whole flow, assigned only in the constructor and read by every method, so
     * all of them need it non-null.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    /**
     * Caller's listener, assigned by register. onStatus and onResult use it without a null check,
     * so register must run before the authenticator reports back.
     */
    private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;
    /**
     * Decoded server register message, stored by register just before it is processed so authAgain
     * can replay the same data later.
     */
    private String ifaaRegMessage;
    /**
     * Always the same object as this once construction succeeds; it is passed to the authenticator
     * as the callback for the register operation.
     */
    private EtasRegister self = null;

    /**
     * 传入参数
     * 
     * @param ifaaBaseInfo
     */
    public EtasRegister(IfaaBaseInfo ifaaBaseInfo) {
        // On null input this logs and returns, leaving every field null; later calls then
        // dereference a null ifaaBaseInfo, so a non-null argument is a precondition.
        if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
            MyLog.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.self = this;
    }

    /**
     * 初始化检查
     * 
     * @return
     */
    public EtasResult regInit() {
        // Checks run in a fixed order and stop at the first failure: support, enrollment, camera
        // permission for face, then device id. Only when all pass does the SUCCESS result carry
        // the request JSON as its message; otherwise the message is error text.
        MyLog.debug("开始检查是否支持IFAA");
        if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
            MyLog.error("当前系统不支持IFAA");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
        } else {
            MyLog.debug("开始检查当前系统是否有录入指纹或人脸");
            if (!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
                // error stays null for auth types other than fingerprint and face, so their
                // not-enrolled result carries a null message.
                String error = null;
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    error = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
                } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    error = "此设备没有录入人脸，请录入人脸后继续，可引导用户跳转到人脸录入界面";
                }

                MyLog.error(error);
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, error);
            } else {
                if (IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == ifaaBaseInfo.getAuthType() ) {
                    // Only face auth needs the camera; the check uses the application context
                    // rather than the given context.
                    if (!IfaaCommonUtils.checkPermission(ifaaBaseInfo.getContext().getApplicationContext(), "android.permission.CAMERA")) {
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED, "尚未获得 android.permission.CAMERA 权限");
                    }
                }
                // The auth data string is turned into bytes with the platform default charset and
                // Base64-encoded with DEFAULT flags, which insert line breaks, to form the request
                // message.
                String authData = AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null);
                MyLog.debug("authData = " + authData);
                String ifaaMessage = Base64.encodeToString(authData.getBytes(), Base64.DEFAULT);
                // The device id is checked only after the auth data was fetched; a blank id is
                // reported as a TEE error.
                if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
                    MyLog.error("TEE 错误:deviceId == null");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
                } else {
                    // 生成请求 request
                    IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
                    // This action marks the first round; onResult uses "response/register" for the
                    // second round of the same transaction.
                    ifaaServerRequest.setAction("request/register");
                    ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
                    Transaction transaction = new Transaction();
                    transaction.setId(ifaaBaseInfo.getTransactionID());
                    transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
                    transaction.setType(ifaaBaseInfo.getTransactionType());
                    ifaaServerRequest.setTransaction(transaction);
                    IfaaRequest ifaaRequest = new IfaaRequest();
                    // The inner request carries the ifaa version, while the outer envelope carries
                    // the request version; the request built in onResult sets no inner version.
                    ifaaRequest.setVersion(ifaaBaseInfo.getIfaaVersion());
                    ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
                    ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
                    ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
                    ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext()));
                    ifaaRequest.setMessage(ifaaMessage);
                    ifaaServerRequest.setIfaa(ifaaRequest);
                    // 转换成 JSON String
                    String ifaawsRequestStr = ifaaServerRequest.toJson();
                    // The full request JSON, including user id and device id, goes to the debug
                    // log.
                    MyLog.debug("注册请求 ifaawsRequestStr is : \n" + ifaawsRequestStr);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaawsRequestStr);
                }
            }
        }
    }

    /**
     * 开始注册
     * 
     * @param ifaaMsg
     */
    public void register(String ifaaMsg, EtasAuthenticatorCallback ifaaAuthenticatorCallback) {
        // 保存注册回调
        this.ifaaAuthenticatorCallback = ifaaAuthenticatorCallback;

        // Errors are collected into ifaaResult and delivered once at the end through the callback.
        // The success path leaves it null and starts the authenticator instead, whose answer
        // arrives later in onStatus and onResult.
        MyLog.debug("服务器返回数据 ： " + ifaaMsg);
        EtasResult ifaaResult = null;
        if (ifaaMsg == null) {
            MyLog.error("返回数据 ifaaMsg 为空");
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 ifaaMsg 为空");
        } else {
            // 解析 response
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
            // A null from fromJson means the reply could not be parsed; the raw reply is echoed in
            // the error text.
            if (ifaaServerResponse == null) {
                String errorMessage = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
                MyLog.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
            } else {
                // The reply must contain an ifaa section; without it nothing can be read and the
                // result is a server error.
                IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
                if (ifaaResponse == null) {
                    MyLog.error("ifaaServerResponse.ifaa == null ");
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                } else {
                    MyLog.debug("ifaa.code = " + ifaaResponse.getCode());
                    // Each known server error code maps to its matching error enum and carries the
                    // server message. These checks come before checkIfaaResponseCode, so such
                    // codes never reach the processing branch even if that check would accept
                    // them.
                    if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
                        String ifaaApplicationMessage = ifaaResponse.getMessage();
                        MyLog.error(ifaaApplicationMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, ifaaApplicationMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
                        String userRejectedMessage = ifaaResponse.getMessage();
                        MyLog.error(userRejectedMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, userRejectedMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_AUTHENTICATOR_DISABLE.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_DISABLE, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_AUTHENTICATOR_NOT_FOUND.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_NOT_FOUND, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorMessage);
                    } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                        String errorMessage = ifaaResponse.getMessage();
                        MyLog.error(errorMessage);
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorMessage);
                    } else if (Common.checkIfaaResponseCode(ifaaResponse.getCode())) {
                        // 获取注册数据
                        String ifaaMessageBase64 = ifaaResponse.getMessage();
                        // The register data comes Base64-encoded in the message field; a null
                        // message is a server error.
                        MyLog.debug("ifaaMessageBase64 = " + ifaaMessageBase64);
                        if (ifaaMessageBase64 == null) {
                            MyLog.error("ifaaMessageBase64 == null ");
                            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
                        } else {
                            // Decoding uses the platform default charset. A message that decodes
                            // to no bytes gives "" and is treated as missing, just like a null
                            // message.
                            String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
                            MyLog.debug("ifaaMessage : " + ifaaMessage);
                            if ("".equals(ifaaMessage)) {
                                MyLog.error("ifaaMessage == null ");
                                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                            } else {
                                // Saved before processing so authAgain can resend it even if this
                                // attempt fails or is cancelled.
                                ifaaRegMessage = ifaaMessage;
                                // A register-type message built from the decoded server data plus
                                // the user, transaction type and auth type of this flow.
                                AuthenticatorMessage authMessage = new AuthenticatorMessage(AbstractAuthenticator.TYPE_REGISTER, 2);
                                authMessage.setData(ifaaMessage);
                                authMessage.setUserId(ifaaBaseInfo.getUserID());
                                authMessage.setTransType(ifaaBaseInfo.getTransactionType());
                                authMessage.setAuthType(ifaaBaseInfo.getAuthType());
                                // Asynchronous: the authenticator reports through onStatus and
                                // onResult of this object, and register returns without a result.
                                this.ifaaBaseInfo.getAuthenticator().process(authMessage, this.self);
                            }
                        }
                    } else {
                        // Any code that is neither a known error nor accepted by
                        // checkIfaaResponseCode is a generic server error carrying the server
                        // message.
                        MyLog.error("服务器错误 ： " + ifaaResponse.getMessage());
                        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaServerResponse.getIfaa().getMessage());
                    }
                }
            }
        }
        // Only the error paths reach here with a result. On success the callback is called later
        // from onResult instead.
        if (ifaaResult != null) {
            ifaaAuthenticatorCallback.onResult(ifaaResult);
        }
    }

    /**
     * 注册结束
     * 
     * @param ifaaMsg
     * @return
     */
    public EtasResult regFinish(String ifaaMsg) {
        // Handles the server reply to the second request. The completed status is sent first,
        // before any parsing, so the listener and default UI close out whether or not the reply is
        // valid.
        MyLog.debug("服务器返回数据 ： " + ifaaMsg);
        // Safe to call before register, since the listener is null-checked there.
        sendAuthStatusCodeComplete();
        if (ifaaMsg == null) {
            MyLog.error("返回数据 ifaaMsg 为空");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 ifaaMsg 为空");
        } else {
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
            if (ifaaServerResponse == null) {
                String errorMessage = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
                MyLog.error(errorMessage);
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
            }

            // 解析response
            IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
            if (ifaaResponse == null) {
                MyLog.error("ifaaServerResponse.ifaa == null ");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
            } else {
                MyLog.debug("code = " + ifaaResponse.getCode());
                // Same mapping of known server error codes as in register, but results are
                // returned directly instead of going through the callback.
                if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
                    String ifaaApplicationMessage = ifaaResponse.getMessage();
                    MyLog.error(ifaaApplicationMessage);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, ifaaApplicationMessage);
                } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
                    String userRejectedMessage = ifaaResponse.getMessage();
                    MyLog.error(userRejectedMessage);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, userRejectedMessage);
                } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                    String errorMessage = ifaaResponse.getMessage();
                    MyLog.error(errorMessage);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMessage);
                } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                    String errorMessage = ifaaResponse.getMessage();
                    MyLog.error(errorMessage);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMessage);
                } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                    String errorMessage = ifaaResponse.getMessage();
                    MyLog.error(errorMessage);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMessage);
                } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
                    String errorMessage = ifaaResponse.getMessage();
                    MyLog.error(errorMessage);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorMessage);
                } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
                    String errorMessage = ifaaResponse.getMessage();
                    MyLog.error(errorMessage);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorMessage);
                } else if (Common.checkIfaaResponseCode(ifaaResponse.getCode())) {
                    // 保存Token
                    String ifaaToken;
                    // The preferences object is created up front but written only on the success
                    // path after the token is found.
                    IfaaSharedPreferences preferences = new IfaaSharedPreferences(ifaaBaseInfo);
                    ifaaToken = ifaaResponse.getToken();
                    // The top-level token is preferred. When it is blank, the token comes from the
                    // attestation: tbs is Base64-decoded into JSON, parsed into a Tbs, and its
                    // ifaa.token is used.
                    if (CommonUtils.isBlank(ifaaToken)) {
                        MyLog.debug("从 attestation 中获取 token");
                        Attestation attestation = ifaaResponse.getAttestation();
                        if (attestation == null) {
                            MyLog.error("ifaa.attestation == null ");
                            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaa.attestation == null ");
                        } else {
                            String tbsBase64 = attestation.getTbs();
                            if (CommonUtils.isBlank(tbsBase64)) {
                                MyLog.error("tbs 字段内容为空");
                                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "tbs 字段内容为空");
                            }
                            // tbs is decoded with the platform default charset before JSON
                            // parsing; a blank tbs has already been rejected above.
                            String tbsJSON = new String(Base64.decode(tbsBase64.getBytes(), Base64.DEFAULT));
                            Tbs tbs = Tbs.fromJson(tbsJSON);
                            if (tbs == null) {
                                MyLog.error("反序列化 tbs 失败");
                                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "反序列化 tbs 失败");
                            } else {
                                // tbs.getIfaa() is dereferenced without a check, and only a null
                                // token is rejected here, not a blank one.
                                ifaaToken = tbs.getIfaa().getToken();
                                if (ifaaToken == null) {
                                    MyLog.error("tbs.ifaa.token 字段内容为空");
                                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "tbs.ifaa.token 字段内容为空");
                                }
                            }
                        }
                    }
                    // A non-blank unRegMsg means the server wants an earlier registration removed;
                    // a blank one is the first-registration case and is only logged.
                    String unRegMsgBase64 = ifaaResponse.getUnRegMsg();
                    MyLog.debug("ifaaMessageBase64 = " + unRegMsgBase64);
                    if (CommonUtils.isBlank(unRegMsgBase64)) {
                        MyLog.debug("unRegMsgBase64 字段为空第一次注册");
                    } else {
                        // 取消注册
                        String unRegMsg = new String(Base64.decode(unRegMsgBase64, Base64.DEFAULT));
                        if (CommonUtils.isBlank(unRegMsg)) {
                            MyLog.error("unRegMsg 字段解码为空");
                        } else {
                            // The deregister runs asynchronously with a callback that only logs.
                            // regFinish does not wait for it, and its outcome never changes the
                            // returned result.
                            AuthenticatorMessage authMessage = new AuthenticatorMessage(AbstractAuthenticator.TYPE_DEREGISTER, 2);
                            authMessage.setData(unRegMsg);
                            MyLog.debug(">> DRG TEE");
                            this.ifaaBaseInfo.getAuthenticator().process(authMessage, new AuthenticatorCallback() {

                                @Override
                                public void onStatus(int code) {
                                    MyLog.debug("dereg onStatus: " + code);
                                }

                                @Override
                                public void onResult(AuthenticatorResponse response) {
                                    MyLog.info(">> DRG FINISH : " + response.getResult());
                                }
                            });
                        }
                    }

                    // The token is saved after the deregister was dispatched, not after it
                    // finishes, and replaces any stored token.
                    MyLog.debug("ifaaToken received");
                    // 将 ifaaToken 写入 sp
                    preferences.saveIfaaToken(ifaaToken);
                    // The success message is a JSON object with one "id" key taken from the server
                    // reply; for example, id "r1" gives {"id":"r1"}.
                    String id = ifaaResponse.getId();
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    String resultData = GsonUtil.getAllJson().toJson(map);
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, resultData);
                } else {
                    // Codes not matched above and not accepted by checkIfaaResponseCode become a
                    // generic server error.
                    MyLog.error("服务器错误 ： " + ifaaResponse.getMessage());
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaServerResponse.getIfaa().getMessage());
                }
            }
        }
    }

    @Override
    public void onStatus(int status) {
        // Maps the authenticator's raw progress codes to status values as the branches below show.
        // Unknown codes are logged and dropped without reaching the listener. A mapped status goes
        // to the listener first, then to the default fingerprint or face screen when that UI is
        // enabled.
        MyLog.debug("注册 status : " + status);
        IfaaCommon.AuthStatusCode authStatusCode;
        if (status == 1) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT;
        } else if (status == 2) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_INPUTTING;
        } else if (status == 103) { // 0x67
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_NO_MATCH;
        } else if (status == 100) { // 0x64
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SUCCESS;
        } else if (status == 113) { // 0x71
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
        } else {
            MyLog.error("未知状态码 ： " + status);
            return;
        }

        // The listener stored by register is required here; without a prior register call this
        // throws.
        ifaaAuthenticatorCallback.onStatus(authStatusCode);
        // Only fingerprint and face have default screens; other auth types get the listener
        // notification only.
        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.onStatus(this.ifaaBaseInfo, authStatusCode, true);
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.onStatus(true, this, null, this.ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
            }
        }
    }

    @Override
    public void onResult(AuthenticatorResponse authenticatorResponse) {
        // Works in two stages. A chain first turns the result code into an error code, status and
        // message, forwarding status to the listener and the default UI. A second check on
        // RESULT_SUCCESS then chooses between building the server request and reporting failure.
        MyLog.debug("注册 AUTH Result : " + authenticatorResponse.getResult());
        EtasResult ifaaResult = null;

        // Starts empty. The fail and lock branches set a message only when the default UI is on,
        // so without it those failures report "".
        String resultMessage = "";
        IfaaCommon.IFAAErrorCodeEnum errorCode;
        IfaaCommon.AuthStatusCode authStatusCode;

        // Code 103 is a final failure here, while onStatus treats the same code as a no-match
        // progress update.
        if (authenticatorResponse.getResult() == 103) { // 0x67
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FAIL;
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.onStatus(this.ifaaBaseInfo, authStatusCode, true);
                    resultMessage = "系统指纹验证失败";
                } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    FaceAuthActivity.onStatus(true, this, null, this.ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
                    resultMessage = "系统人脸验证失败";
                }
            }
        } else if (authenticatorResponse.getResult() == 102) { // 0x66
            // A cancel is normally reported as cancelled. With the default fingerprint UI and the
            // activity's fallback flag set, it becomes a fallback instead, and the flag is cleared
            // so the next cancel is not misreported.
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_CANCELED;
            resultMessage = "认证操作已被取消";
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT && FingerPrintAuthActivity.getIsfailback()) {
                    errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
                    authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FALLBACK;
                    FingerPrintAuthActivity.setIsfailback(false);
                    resultMessage = "认证操作已被取消并跳转到其他操作";
                }
            }
            // Sent after the fallback decision so the listener sees the final status.
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
        } else if (authenticatorResponse.getResult() == 129) { // 0x81
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK;
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.onStatus(this.ifaaBaseInfo, authStatusCode, true);
                    resultMessage = "连续多次校验失败，指纹校验被暂时锁定";
                } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    FaceAuthActivity.onStatus(true, this, null, this.ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
                    resultMessage = "连续多次校验失败，人脸校验被暂时锁定";
                }
            }
        } else if (authenticatorResponse.getResult() == 113) { // 0x71
            // On timeout, only the default fingerprint screen is told; the face screen gets no
            // update in this branch.
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            resultMessage = "认证超时";
            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.onStatus(this.ifaaBaseInfo, authStatusCode, true);
                }
            }
        } else if (authenticatorResponse.getResult() == 405) { // 0x195
            // This branch sets no status, so the listener gets only the completed status sent
            // below.
            MyLog.error("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            resultMessage = "TEE调用返回空";
        } else {
            // Covers every other code, including success, whose error code and message here go
            // unused. An error message containing NOT_SUPPORT_ERROR_TYPE on one specific device
            // brand is reported as a system error asking for an OS update; anything else is a TEE
            // error with the authenticator's message.
            if (authenticatorResponse.getErrorMessage() != null
                    && authenticatorResponse.getErrorMessage().contains("NOT_SUPPORT_ERROR_TYPE")
                    && "Xiaomi".equalsIgnoreCase(Build.BRAND)) {
                errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_ERROR;
                resultMessage = "错误 : 手机系统问题, 请升级系统版本";
            } else {
                errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
                resultMessage = "错误 : TEE 认证失败. 错误信息为 " + authenticatorResponse.getErrorMessage();
            }
        }

        // On success, the authenticator's data is Base64-encoded and wrapped in a second-round
        // request with the same transaction, user, device and app ids as regInit. The caller sends
        // it to the server and passes the reply to regFinish.
        if (authenticatorResponse.getResult() == AuthenticatorResponse.RESULT_SUCCESS) {
            // 生成注册响应 request
            String responseData = authenticatorResponse.getData();
            MyLog.debug("responseData : " + responseData);
            String ifaaMessage = Base64.encodeToString(responseData.getBytes(), Base64.DEFAULT);
            IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
            ifaaServerRequest.setAction("response/register");
            ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
            Transaction transaction = new Transaction();
            transaction.setId(ifaaBaseInfo.getTransactionID());
            transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
            transaction.setType(ifaaBaseInfo.getTransactionType());
            ifaaServerRequest.setTransaction(transaction);
            IfaaRequest ifaaRequest = new IfaaRequest();
            ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
            ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
            ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
            ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext()));
            ifaaRequest.setMessage(ifaaMessage);
            ifaaServerRequest.setIfaa(ifaaRequest);
            String ifaaRequestData = ifaaServerRequest.toJson();
            MyLog.info("注册响应 ifaaRequestData is : \n" + ifaaRequestData);
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
        } else {
            // On failure, the completed status goes out first. Only fingerprint, PIN and gesture
            // then get a result; face failures produce no onResult here, only status updates.
            sendAuthStatusCodeComplete();
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT || ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN
                    || ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
                ifaaResult = new EtasResult(errorCode, resultMessage);
            }
        }

        // A null result means no onResult callback, which is the face-failure case.
        if (ifaaResult != null) {
            ifaaAuthenticatorCallback.onResult(ifaaResult);
        }
    }

    /**
     * 使用上次注册数据重新发起验证
     */
    public void authAgain() {
        // Replays the message saved by register as a new register operation with this object as
        // callback, so results again arrive in onStatus and onResult. This needs a prior register
        // call that reached the authenticator step.
        AuthenticatorMessage authMessage = new AuthenticatorMessage(AbstractAuthenticator.TYPE_REGISTER, 2);
        authMessage.setData(ifaaRegMessage);
        ifaaBaseInfo.getAuthenticator().process(authMessage, this);
    }

    /**
     * 设置系统验证码
     * 
     * @param data 系统解锁密码的衍生密钥
     * @param isReg true:注册 false:验证
     * @return 是否成功调用
     */
    public boolean setPassword(byte[] data, boolean isReg) {
        // Context, auth type, transaction type and user id must all be present and data non-empty;
        // otherwise it returns false without touching any shared state.
        if (ifaaBaseInfo.getContext() == null || ifaaBaseInfo.getAuthType() == null || StringUtils.isEmpty(ifaaBaseInfo.getTransactionType())
                || StringUtils.isEmpty(ifaaBaseInfo.getUserID()) || data == null || data.length < 1) {
            MyLog.error("Failed to set password, missing parameters.");
            return false;
        }

        // 获取加密后的localAuthInfo
        PwdHandleManager pwdHandleManager = new PwdHandleManager(
                this.ifaaBaseInfo.getContext(),
                this.ifaaBaseInfo.getAuthType().getValue(),
                this.ifaaBaseInfo.getTransactionType(),
                this.ifaaBaseInfo.getUserID()
        );
        // Registration enrolls the derived key; verification computes a handle from it with the
        // flag false. Either way, the bytes produced are the local auth info.
        byte[] localAuthInfo;
        try {
            if (isReg) {
                localAuthInfo = pwdHandleManager.enroll(data);
            } else {
                localAuthInfo = pwdHandleManager.calPwdHandle(data, false);
            }
        } catch (AuthenticatorException ex) {
            // An exception from the password manager is logged and turned into false rather than
            // propagated.
            MyLog.error("Failed to set password, error: " + ex.getMessage());
            return false;
        }

        // A null or empty result is treated as failure, so nothing is stored.
        if (localAuthInfo == null || localAuthInfo.length < 1) {
            MyLog.error("Failed to set password, authInfo is null.");
            return false;
        }

        // The local auth info and its auth type go into the shared instance returned by
        // getInstance; this method itself starts no authenticator operation.
        AuthInfoManager authInfoManager = AuthInfoManager.getInstance();
        authInfoManager.setCurrentAuthType(this.ifaaBaseInfo.getAuthType().getValue());
        authInfoManager.setCurrentAuthInfo(localAuthInfo);

        return true;
    }

    // 发送状态码给上层
    public void sendAuthStatusCodeComplete() {
        // Sends RESULT_COMPLETED to close a flow; it is called at the start of regFinish and after
        // a failed onResult. The listener is null-checked because regFinish may run before
        // register ever set it; default UI routing matches onStatus.
        MyLog.debug("sendAuthStatusCodeComplete");
        IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;
        if (ifaaAuthenticatorCallback != null) {
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
        }
        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.onStatus(this.ifaaBaseInfo, authStatusCode, true);
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.onStatus(true, this, null, this.ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
            }
        }
    }
}
