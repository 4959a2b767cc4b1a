/*
 * Gives a three-call front end over the register, authenticate and status helpers, all sharing one
 * base info with a fixed user and transaction identity. sAuthInit checks support, enrolment and
 * permission, then uses the status check to return its own result, an authentication init request
 * or a registration init request. sAuth routes the server's polling reply by its action to
 * register or auth, and sAuthFinish does the same with the final reply. Results pass through
 * resetAppId, which replaces the appid with a fixed value whenever the message parses as request
 * JSON.
 */
package com.valmeza.etas.biz;

import android.Manifest;
import android.content.Context;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.utils.GsonUtil;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.MyLog;
import com.google.gson.Gson;

public class EtasSimpleManager {

    /**
     * All three helpers get this same instance, so the settings made in the constructor apply to
     * every operation.
     */
    private IfaaBaseInfo ifaaBaseInfo;
    private EtasRegister etasRegister;
    private EtasAuthentication etasAuthentication;
    private EtasStatus etasStatus;

    public EtasSimpleManager(Context context, IFAAAuthTypeEnum ifaaAuthTypeEnum, String ifaaPopupTitle, String ifaaPopupMessage) {
        // step1：初始化基础信息
        ifaaBaseInfo = new IfaaBaseInfo(context.getApplicationContext());

        ifaaBaseInfo.setAuthType(ifaaAuthTypeEnum);
        ifaaBaseInfo.usingDefaultAuthUI(ifaaPopupTitle, ifaaPopupMessage);

        // The user id, transaction id and transaction type all get the same fixed string, so every
        // instance acts for one identity.
        ifaaBaseInfo.setUserID("sIFAA-Android");
        ifaaBaseInfo.setTransactionID("sIFAA-Android");
        ifaaBaseInfo.setTransactionType("sIFAA-Android");

        // step2：初始化操作内实体变量
        etasRegister = new EtasRegister(ifaaBaseInfo);
        etasAuthentication = new EtasAuthentication(ifaaBaseInfo);
        etasStatus = new EtasStatus(ifaaBaseInfo);
    }

    /**
     * The checks run in a fixed order: support, then enrolment, then camera permission for face
     * only, then the stored status; the first failure returns at once.
     */
    public EtasResult sAuthInit() {
        // step1：检查手机是否支持 IFAA
        if (!ETASManager.isSupportIFAA(ifaaBaseInfo.getContext(), ifaaBaseInfo.getAuthType())) {
            String errorMessage = "终端不支持 IFAA";
            MyLog.error(errorMessage);
            return new EtasResult(IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, errorMessage);
        }

        // step2：检查是否录入了生物特征
        if (!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
            // For auth types other than fingerprint and face, errorMessage stays null, and that
            // null is logged and returned as the message.
            String errorMessage = null;
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                errorMessage = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                errorMessage = "此设备没有录入人脸，请录入人脸后继续，可引导用户跳转到人脸录入界面";
            }
            MyLog.error(errorMessage);
            return new EtasResult(IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, errorMessage);
        }

        // step3：权限检查
        if (IFAAAuthTypeEnum.AUTHTYPE_FACE == ifaaBaseInfo.getAuthType()) {
            if (!IfaaCommonUtils.checkPermission(ifaaBaseInfo.getContext().getApplicationContext(), Manifest.permission.CAMERA)) {
                String errorMessage = "尚未获得 android.permission.CAMERA 权限";
                MyLog.error(errorMessage);
                return new EtasResult(IFAAErrorCodeEnum.PERMISSION_DENIED, errorMessage);
            }
        }

        // step4：检查手机注册认证状态
        EtasResult etasResult = etasStatus.checkStatusInit();

        // step5：用户操作
        IFAAErrorCodeEnum ifaaErrorCodeEnum = etasResult.getCode();
        // SUCCESS passes the status result through, STATUS_REGISTERED leads to authInit, and every
        // other code, including status-check errors, falls through to regInit.
        int resultCode = ifaaErrorCodeEnum.getValue();

        // All three branches pass through resetAppId, which rewrites the appid only when the result
        // message is request JSON with an ifaa object.
        if (IFAAErrorCodeEnum.SUCCESS.getValue() == resultCode) {
            return resetAppId(etasResult);
        } else if (IFAAErrorCodeEnum.STATUS_REGISTERED.getValue() == resultCode) {
            // 本地的记录为已注册
            etasResult = etasAuthentication.authInit();
            return resetAppId(etasResult);
        } else {
            // 本地的记录为未注册
            etasResult = etasRegister.regInit();
            return resetAppId(etasResult);
        }
    }

    /**
     * A null reply or JSON that does not parse is reported through the callback as SERVER_ERROR,
     * and the method returns without touching the helpers.
     */
    public void sAuth(String ifaaPollingResponseData, final EtasAuthenticatorCallback ifaaAuthenticatorCallback) {
        MyLog.debug(" 服务器返回数据 ： " + ifaaPollingResponseData);
        if (null == ifaaPollingResponseData) {
            String errorMessage = "返回数据 ifaaMsg 为空";
            MyLog.error(errorMessage);
            ifaaAuthenticatorCallback.onResult(new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMessage));
            return;
        }

        IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaPollingResponseData);

        if (ifaaServerResponse == null) {
            String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaPollingResponseData;
            MyLog.error(errorMsg);
            ifaaAuthenticatorCallback.onResult(new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMsg));
            return;
        }

        String syncResponse = ifaaServerResponse.getSyncResponse();
        // The sync response is optional; when it is present, it is checked against the token in
        // the reply's ifaa object before the reply is routed.
        if (!IfaaCommonUtils.isBlank(syncResponse)) { // 可选
            String ifaaToken = ifaaServerResponse.getIfaa().getToken();
            etasStatus.checkSyncResponse(syncResponse, ifaaToken);
        }

        // Only "request/register" and "request/auth" are handled; a reply with any other action
        // gets no callback at all.
        if ("request/register".equals(ifaaServerResponse.getAction())) {
            etasRegister.register(ifaaPollingResponseData, new EtasAuthenticatorCallback() {
                @Override
                public void onStatus(AuthStatusCode ifaaStatus) {
                    // Status updates are forwarded unchanged, while results are passed through
                    // resetAppId before they reach the caller.
                    ifaaAuthenticatorCallback.onStatus(ifaaStatus);
                }

                @Override
                public void onResult(EtasResult ifaaResult) {
                    EtasResult etasResult = resetAppId(ifaaResult);
                    ifaaAuthenticatorCallback.onResult(etasResult);
                }
            });
        } else if ("request/auth".equals(ifaaServerResponse.getAction())) {
            etasAuthentication.auth(ifaaPollingResponseData, new EtasAuthenticatorCallback() {
                @Override
                public void onStatus(AuthStatusCode ifaaStatus) {
                    ifaaAuthenticatorCallback.onStatus(ifaaStatus);
                }

                @Override
                public void onResult(EtasResult ifaaResult) {
                    EtasResult etasResult = resetAppId(ifaaResult);
                    ifaaAuthenticatorCallback.onResult(etasResult);
                }
            });
        }
    }

    /**
     * Runs synchronously, routing "response/register" to regFinish and "response/auth" to
     * authFinish; any other action returns null.
     */
    public EtasResult sAuthFinish(String ifaaServerFinalResponseData) {
        MyLog.debug(" 服务器返回数据 ： " + ifaaServerFinalResponseData);
        if (null == ifaaServerFinalResponseData) {
            String errorMessage = "返回数据 ifaaMsg 为空";
            MyLog.error(errorMessage);
            return new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
        }

        IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaServerFinalResponseData);

        if (ifaaServerResponse == null) {
            String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaServerFinalResponseData;
            MyLog.error(errorMsg);
            return new EtasResult(IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
        }

        EtasResult etasResult = null;
        if ("response/register".equals(ifaaServerResponse.getAction())) {
            etasResult = etasRegister.regFinish(ifaaServerFinalResponseData);
        } else if ("response/auth".equals(ifaaServerResponse.getAction())) {
            etasResult = etasAuthentication.authFinish(ifaaServerFinalResponseData);
        }
        return etasResult;
    }


    /**
     * The message is parsed as IfaaServerRequest; if parsing throws a RuntimeException, or yields
     * null or no ifaa object, the input is returned untouched. Otherwise the same EtasResult
     * object is changed in place: its appid is replaced with a fixed string and the message is
     * re-serialised with this Gson. The new JSON can therefore differ in field order or formatting
     * from what the helper produced.
     */
    private EtasResult resetAppId(EtasResult etasResult) {
        String json = etasResult.getMsg();
        Gson gson = GsonUtil.getAllJson();
        IfaaServerRequest ifaaServerRequest;
        try {
            ifaaServerRequest = gson.fromJson(json, IfaaServerRequest.class);
        } catch (RuntimeException e) {
            return etasResult;
        }
        if (ifaaServerRequest == null || ifaaServerRequest.getIfaa() == null) {
            return etasResult;
        }
        ifaaServerRequest.getIfaa().setAppid("com.esaninfo.simpleIFAA");
        etasResult.setMsg(gson.toJson(ifaaServerRequest));
        return etasResult;
    }

}
