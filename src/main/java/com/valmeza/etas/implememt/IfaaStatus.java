/*
 * Checks whether the user and device are registered with the authenticator and reports the outcome
 * through an IfaaStatusCallback. check() reads the token kept in IfaaSharedPreferences. With no
 * stored token, it builds a JSON request from device, user, app and transaction data, sends it
 * through the IfaaClient, and handles the reply in onCompeleted. With a stored token, it goes
 * straight to the local check. Both paths end in checkLocalStatus, which asks the authenticator
 * about the token, fires onOK or onError, and then saves or clears the stored token.
 */
package com.valmeza.etas.implememt;

import static com.valmeza.etas.implememt.Common.IFAA_RESPONSE_CODES.IFAA_ERR_SUCCESS;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.IfaaCommon.IFAAProcess;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.implememt.Common.IFAA_RESPONSE_CODES;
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
import com.zenletra.sdk.util.CommonUtils;

/**
 * 实现 IfaaStatus 类
 */
public class IfaaStatus implements IfaaHttpCallback {
    /**
     * Source of the request fields, the context, the URL and the authenticator used by both the
     * server path and the local path.
     */
    private IfaaBaseInfo ifaaBaseInfo = null; // IfaaBaseInfo
    /**
     * Receives exactly one onOK or onError per completed check, whether the outcome comes from the
     * server reply or from the local status.
     */
    private IfaaStatusCallback ifaaStatusCallback = null; // 检查状态回调函数
    private IfaaRequestBaseInfo ifaaRequestBaseInfo = null; // 请求类
    /**
     * Shared between onCompeleted and checkLocalStatus: it holds the parsed server reply so onOK
     * can hand it out, and check() resets it to null before a local-only check.
     */
    private IfaaServerResponse ifaaServerResponse = null; // 响应类
    private IfaaClient ifaaClient = null; // 用户自定义Client。
    /**
     * Tag attached to every request this class sends; onCompeleted compares its own parameter of
     * the same name against CHECK_REG_STATUS and rejects anything else.
     */
    private static final IFAAProcess ifaaProcess = IFAAProcess.CHECK_REG_STATUS ;// 请求的流程
    private IfaaSharedPreferences ifaaSharedPreferences = null; // IfaaSharedPreferences
    /**
     * Timer started just before the request is sent and stopped at the top of onCompeleted, so it
     * measures the server round trip.
     */
    private KPI kpiBizServer = new KPI("kpiBizServer"); // 记录时间，用于统计

    /**
     * 构造函数
     * @param ifaaBaseInfo
     * @param ifaaStatusCallback
     * @param ifaaClient
     */
    public IfaaStatus(IfaaBaseInfo ifaaBaseInfo, IfaaStatusCallback ifaaStatusCallback, IfaaClient ifaaClient) {
        // If either argument is null the constructor returns early and every field keeps its
        // default, including the preferences and the client.
        if (IfaaCommonUtils.isNull(ifaaBaseInfo)) { // 如果传入参数错误
            MyLog.error( "传入参数错误, ifaaBaseInfo == null");
            return;
        } else if (IfaaCommonUtils.isNull(ifaaStatusCallback)) { // 如果传入参数错误
            MyLog.error("传入参数错误, ifaaStatusCallback == null");
            return;
        }

        ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo); // 实例化
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.ifaaStatusCallback = ifaaStatusCallback;
        // A null client is allowed and falls back to the SDK's IfaaClientImpl, so callers only
        // pass one to customise transport.
        if (ifaaClient == null) {
            MyLog.debug("用 sdk 自带的 IfaaClientImpl");
            this.ifaaClient = new IfaaClientImpl(); // 空的话用 SDK 自己的 Client
        } else {
            MyLog.debug("用自定义的 IfaaClientImpl");
            this.ifaaClient = ifaaClient;
        }
    }

    /**
     * 状态检查
     */
    public void check() {
        // 获取存储在 SharedPreferences 中的 token
        String token = ifaaSharedPreferences.getIfaaToken();
        MyLog.info("ifaaToken = " + token);
        // Only a null token takes the server path; a non-null value, even an empty one, is checked
        // locally without contacting the server.
        if (token == null) { // 如果 token 为空
            // 检查服务器状态
            checkServerStatus();
        } else {
            // 检查本地状态
            ifaaServerResponse = null;
            // The server is skipped here, so checkLocalStatus later builds its own success
            // response from the token.
            checkLocalStatus(token);
        }
    }

    /**
     * 检查服务器状态
     */
    private void checkServerStatus() {
        // 构造请求数据 IfaaRequestData

        // 构建 ServerRequest
        IfaaServerRequest ifaaRequestData = new IfaaServerRequest();
        // Action string the server uses to route this status query; the request version comes from
        // IfaaBaseInfo.
        ifaaRequestData.setAction("request/cap"); // 设置 action
        ifaaRequestData.setVersion(ifaaBaseInfo.getRequestVersion()); // 设置请求头版本号

        // 构造 ifaa 对象
        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setVersion(ifaaBaseInfo.getIfaaVersion()); // 设置 IFAVersion
        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue()); // 设置 AuthType
        // Device id, user id and app id below identify whose registration is being queried; the
        // message carries the authenticator's auth data, Base64-encoded with the DEFAULT flag,
        // which wraps lines.
        ifaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId()); // 设置 Deviceid

        ifaa.setUserid(ifaaBaseInfo.getUserID());         // 设置 UserID

        // 为 appid 设置初始值
        ifaa.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext()));

        // 调用 AuthenticatorManager 中的 getAuthData 方法
        String authData = AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null);

        // 设置消息内容，Base64 编码后的数据
        ifaa.setMessage(Base64.encodeToString(authData.getBytes(), Base64.DEFAULT));
        // 绑定 ifaa 到 ServerRequest 中
        ifaaRequestData.setIfaa(ifaa);

        // Transaction id, payload and type are copied unchanged from IfaaBaseInfo into the
        // request.
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());

        ifaaRequestData.setTransaction(transaction);


        // 将对象转换成 JSON
        String ifaaRequestDataJson = ifaaRequestData.toJson();


        // 日志
        MyLog.debug("查询状态 ifaaRequestData is : \n" + ifaaRequestDataJson);

        // The JSON is paired with the CHECK_REG_STATUS tag so the reply can be routed back.
        // ifaaClientExcute sends it through ifaaClient with this object as the callback, so the
        // answer arrives in onCompeleted.
        ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestDataJson, ifaaProcess);
        // 设置 url
        ifaaRequestBaseInfo.setUrl(ifaaBaseInfo.getUrl());

        // 记录时间，用于统计
        kpiBizServer.start("注册状态查询请求 ");

        // 请求服务器
        IfaaCommonUtils.ifaaClientExcute(ifaaClient, ifaaRequestBaseInfo, this);
    }

    /**
     * 服务器返回成功或者错误
     *
     * @param status        请求返回 status
     * @param ifaaData      请求返回数据
     * @param ifaaProcess   当前请求阶段
     */
    @Override
    public void onCompeleted(int status, final String ifaaData, IFAAProcess ifaaProcess) {

        // 停止时间统计，并打印时间统计数据
        MyLog.info(kpiBizServer.end());

        // 打印服务器返回的数据
        MyLog.debug( ifaaProcess + " 服务器返回数据 ： " + ifaaData);
        // 打印服务器返回的 status
        MyLog.debug( ifaaProcess + " 服务器返回status ： " + status);

        // 如果是注册状态查询阶段
        if (ifaaProcess == IfaaCommon.IFAAProcess.CHECK_REG_STATUS) {
            // 如果请求成功
            if (status == 200) {

                // 如果返回数据为空，回调错误
                if (ifaaData == null) {
                    // An HTTP 200 with no body is still a failure and is reported as a server
                    // error.
                    MyLog.error("返回数据 info 为空");
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                    return;
                }

                // 转换成 Bean
                ifaaServerResponse = IfaaServerResponse.fromJson(ifaaData);
                // 如果转换 bean 不成功，回调错误
                if (ifaaServerResponse == null) {
                    // fromJson returning null means the body did not parse; the raw body is
                    // included in the error so it can be inspected.
                    String error = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaData;
                    MyLog.error(error);
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, error);
                    return;
                }

                // ifaa server
                IfaaResponse ifaa = ifaaServerResponse.getIfaa();
                if (ifaa == null) {
                    MyLog.error( "ifaaServerResponse.ifaa == null ");
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                    return;
                }

                // 打印状态码
                MyLog.debug( "ifaa.code = " + ifaa.getCode());

                // These specific rejection codes are tested before the general success test, so
                // each reaches the caller as its own error enum, with the server's message as the
                // text.
                if (ifaa.getCode() == IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
                    String message = ifaa.getMessage();
                    MyLog.error(message);
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.POLICY_REJECTED, message);
                } else if (ifaa.getCode() == IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
                    String message = ifaa.getMessage();
                    MyLog.error(message);
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.USER_REJECTED, message);
                } else if (ifaa.getCode() == IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
                    String message = ifaa.getMessage();
                    MyLog.error(message);
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, message);
                } else if (ifaa.getCode() == IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
                    String message = ifaa.getMessage();
                    MyLog.error(message);
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, message);
                } else if (ifaa.getCode() == IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
                    String message = ifaa.getMessage();
                    MyLog.error(message);
                    ifaaStatusCallback.onError(IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, message);
                } else if (Common.checkIfaaResponseCode(ifaa.getCode())) {
                    // 获取注册的 TOKEN
                    String token = ifaa.getToken();
                    // A success code without a usable token cannot be checked locally, so it is
                    // reported as a server error instead.
                    if (CommonUtils.isBlank(token)) {
                        MyLog.error("token 字段为空，参数异常");
                        ifaaStatusCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "token 字段为空，参数异常");
                        return;
                    }
                    // On this path ifaaServerResponse still holds the parsed reply, so a local
                    // status of 2 hands the server's response to onOK rather than a built one.
                    MyLog.debug("账号服务器已经注册，注册的 TOKEN 为 ： " + token);
                    // 检查返回的 Token 是否在本地。
                    checkLocalStatus(token);
                } else {
                    // 否则打印 message
                    String message = ifaa.getMessage();
                    // Any code not matched above is treated as not registered.
                    MyLog.error("错误，错误信息为 ： " + message);
                    // Only a token-not-found code also clears the stored token; other unmatched
                    // codes keep it.
                    if (ifaa.getCode() == IFAA_RESPONSE_CODES.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                        ifaaStatusCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "您的设备尚未注册 :(");
                        ifaaSharedPreferences.saveIfaaToken(null); // 清空本地保存的 token 信息。
                    } else {
                        ifaaStatusCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, message);
                    }

                }
            } else { // 服务器请求发生错误
                // Any HTTP status other than 200 is a network error, and the raw reply data is
                // passed on as the message.
                MyLog.error( ifaaProcess + " 错误，错误信息如下 ： \n" + ifaaData);
                ifaaStatusCallback.onError(IFAAErrorCodeEnum.NETWORK_ERROR, ifaaData);
            }
        } else {
            // A reply tagged with any other process is not handled here and is reported as a
            // client error.
            ifaaStatusCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR, "错误 ： ifaaProcess != IFAAProcess.CHECK_REG_STATUS");
        }
    }

    /**
     * Shared final step for both paths: it maps the authenticator's integer status for the token
     * to exactly one callback, then decides whether the token stays stored.
     */
    private void checkLocalStatus(String token) {
        MyLog.debug("开始检查本地注册状态：token = " + token);
        // 检查本地 token 的注册状态
        int status = ifaaBaseInfo.getAuthenticator().checkUserStatus(token);
        MyLog.debug("本地注册状态： status = " + status);
        switch (status) {
            // Status 2 means registered locally; the token is saved before onOK, so the next
            // check() can go straight to the local path.
            case 2:
                // 保存 token
                ifaaSharedPreferences.saveIfaaToken(token);

                MyLog.info("账号本地已经注册，注册的 TOKEN 为 ： " + token);
                // On the local-only path there is no server reply, so a success response holding
                // just the token is built instead. check() clears the field before a local-only
                // check, so an earlier server reply is not handed out again.
                if (ifaaServerResponse == null) {
                    ifaaServerResponse = new IfaaServerResponse();
                    IfaaResponse ifaaResponse = new IfaaResponse();
                    ifaaResponse.setCode(IFAA_ERR_SUCCESS.getValue());
                    ifaaResponse.setToken(token);
                    ifaaServerResponse.setIfaa(ifaaResponse);
                }
                ifaaStatusCallback.onOK( ifaaServerResponse );
                break;
            // Statuses 1 and -1 both report STATUS_DELETED with the same message, and the step
            // after the switch keeps the token for both.
            case 1:
                MyLog.info("本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                ifaaStatusCallback.onError(
                        IFAAErrorCodeEnum.STATUS_DELETED,
                        "本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                break;

            // Status 0 reports not registered; the token is then cleared after the switch.
            case 0:
                MyLog.info("本地指纹尚未注册");
                ifaaStatusCallback.onError(
                        IFAAErrorCodeEnum.STATUS_NOT_REGISTERED,
                        "本地指纹尚未注册");
                break;

            case -1:
                MyLog.info("本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                // 通知用户状态：本地指纹已经注册，但是注册的指纹模组数据已经被删除
                ifaaStatusCallback.onError(
                        IFAAErrorCodeEnum.STATUS_DELETED,
                        "本地指纹已经注册，但是注册的指纹模组数据已经被删除");
                break;
            // Any status outside 2, 1, 0 and -1 is reported as a client error and the token is
            // cleared as well.
            default:
                ifaaStatusCallback.onError(
                        IFAAErrorCodeEnum.CLIENT_ERROR,
                        "错误 ： 本地注册状态异常");
                break;

        }

        // Runs after the callback has fired. For example, status 0 clears the token, so the next
        // check() queries the server, while status -1 keeps it, so the next check() asks the
        // authenticator again.
        if (status != 2 && status != 1 && status != -1) { // 本地未注册或状态异常
            MyLog.info("清除本地保存的 token 信息, token = " + token);
            ifaaSharedPreferences.saveIfaaToken(null); // 清空本地保存的 token 信息。
        }
    }
}
