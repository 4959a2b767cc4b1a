/*
 * Sends a template update request (action "request/addtemplateid") to the server and reports the
 * outcome through an IfaaTemplateUpdaterCallback. The constructor stores the base info, callback,
 * message and client, and falls back to IfaaClientImpl when no client is given. start() builds an
 * IfaaServerRequest from the base info, tags it with the MUITLFINGERS_AUTH_SENDRESP process,
 * starts a KPI timer and hands the request to the client with this object as the IfaaHttpCallback.
 * onCompeleted() stops the timer, checks the status, body and response code, and calls exactly one
 * of onError or onOK.
 */
package com.valmeza.etas.implememt;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaTemplateUpdaterCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;
import com.valmeza.etas.utils.IfaaClientImpl;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.KPI;
import com.valmeza.etas.utils.MyLog;

/**
 * Extends Thread but overrides start() without calling super.start(), so start() runs on the
 * caller's thread and run() only defers to Thread.run().
 */
public class IfaaTemplateUpdater extends Thread implements IfaaHttpCallback {
    private IfaaTemplateUpdaterCallback ifaaTemplateUpdaterCallback;
    private IfaaBaseInfo ifaaBaseInfo = null;
    private String ifaaMessage = null;
    private IfaaClient ifaaClient = null;
    /**
     * Started in start() just before the send and ended in onCompeleted(), which logs the result
     * of end(), so the logged value spans the request.
     */
    private KPI kpiBizServer = new KPI("kpiBizServer");
    /**
     * 指位更新
     * @param ifaaBaseInfo 传入参数 不允许为null
     * @param ifaaTemplateUpdaterCallback 传入参数 不允许为null
     * @param ifaaMessage 传入参数 不允许为null
     * @param ifaaClient 非必选
     */
    public IfaaTemplateUpdater(IfaaBaseInfo ifaaBaseInfo, IfaaTemplateUpdaterCallback ifaaTemplateUpdaterCallback, String ifaaMessage, IfaaClient ifaaClient){
        // On a null base info or callback the constructor logs and returns early, leaving every
        // field null, so start() and onCompeleted() must only be used on an instance built with
        // both present.
        if(IfaaCommonUtils.isNull(ifaaBaseInfo)){
            MyLog.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        if(IfaaCommonUtils.isNull(ifaaTemplateUpdaterCallback)){
            MyLog.error("传入参数错误, ifaaTemplateUpdaterCallback == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.ifaaTemplateUpdaterCallback = ifaaTemplateUpdaterCallback;
        this.ifaaMessage = ifaaMessage;
        // A null client selects the built-in IfaaClientImpl; any other value is used as given.
        if(ifaaClient == null){
            MyLog.debug("用 sdk 自带的 IfaaClientImpl");
            this.ifaaClient = new IfaaClientImpl();
        }else {
            MyLog.debug("用自定义的 IfaaClientImpl");
            this.ifaaClient = ifaaClient;
        }
    }

    /**
     * Fills the transaction (id, payload and type from the base info) and the ifaa block (user id,
     * application id from the application context, and the caller's message), then attaches both
     * before toJson() so the serialized body carries them.
     */
    @Override
    public synchronized void start() {
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/addtemplateid");
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);
        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
        ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext().getApplicationContext()));
        ifaaRequest.setMessage(ifaaMessage);

        ifaaServerRequest.setIfaa(ifaaRequest);

        String ifaaRequestData = ifaaServerRequest.toJson();
        MyLog.debug("更新指位请求 ifaaRequestData is : \n" + ifaaRequestData);
        // This process tag is the only value onCompeleted() accepts; any other process is reported
        // as CLIENT_ERROR.
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, IfaaCommon.IFAAProcess.MUITLFINGERS_AUTH_SENDRESP);
        ifaaRequestBaseInfo.setUrl(ifaaBaseInfo.getUrl());
        // The timer must start before the send, because the callback is what ends it.
        kpiBizServer.start("指位更新请求 ");
        IfaaCommonUtils.ifaaClientExcute(ifaaClient, ifaaRequestBaseInfo, this);
    }

    @Override
    public void run() {
        super.run();
    }


    /**
     * Checks run in this order: status, empty body, JSON parse, process tag, ifaa block, then
     * response codes. The first failure makes one onError call and returns.
     */
    @Override
    public void onCompeleted(int status, String info, IfaaCommon.IFAAProcess ifaaProcess) {
        MyLog.info(kpiBizServer.end());
        MyLog.debug(ifaaProcess +" 服务器返回数据 ： " + info);
        MyLog.debug(ifaaProcess +" 服务器返回status ： " + status);
        // Only HTTP status 200 goes on to parsing; any other status is sent to onError as
        // NETWORK_ERROR with the raw info.
        if(status == 200){
            if(info == null){
                MyLog.error("返回数据 info 为空");
                ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                return;
            }
            // fromJson() returns null instead of throwing on unreadable JSON, which is why a null
            // check follows.
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(info);
            if(ifaaServerResponse == null){
                String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + info;
                MyLog.error(errorMsg);
                ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                return;
            }
			if(ifaaProcess == IfaaCommon.IFAAProcess.MUITLFINGERS_AUTH_SENDRESP){
				IfaaResponse response = ifaaServerResponse.getIfaa();
                if(response == null){
                    MyLog.error("ifaaServerResponse.ifaa == null ");
                    ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                    return;
                }
                MyLog.debug("ifaa.code = " + response.getCode());
                // These five codes are tested before the general checkIfaaResponseCode() check, so
                // each is reported with its own error enum.
                if(response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()){
                    MyLog.error("请联系管理员，IFAA 已被风险策略禁用");
                    ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, "请联系管理员，IFAA 已被风险策略禁用");
                    return;
                }
                if(response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()){
                    MyLog.error("联系管理员，此用户已经被IFAA禁用");
                    ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, "联系管理员，此用户已经被IFAA禁用");
                    return;
                }
                if(response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()){
                    // The message includes the application id read from the context, so the id
                    // missing from the whitelist is shown.
                    String errorMsg = "应用白名单中未设置.应用标识:" + IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext());
                    MyLog.error(errorMsg);
                    ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMsg);
                    return;
                }
                if(response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()){
                    MyLog.error("设备型号不存在");
                    ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, "设备型号不存在");
                    return;
                }
                if(response.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()){
                    MyLog.error("未获取到签名数据");
                    ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, "未获取到签名数据");
                    return;
                }
                // A code that checkIfaaResponseCode() rejects becomes SERVER_ERROR and carries the
                // server's own message.
                if(!Common.checkIfaaResponseCode(response.getCode())){
                    MyLog.error("指位更新失败： " + response.getMessage());
                    ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, response.getMessage());
                    return;
                }
                MyLog.debug("指位更新操作 OK");
                
                // Passes the whole parsed response, not just the ifaa block, so the caller can
                // also read the transaction, version and the other fields.
                ifaaTemplateUpdaterCallback.onOK(ifaaServerResponse);

			}else {
                String errorMsg = "错误 ： 传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess;
                MyLog.error(errorMsg);
                ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, errorMsg);
            }

		}else{
            MyLog.error(ifaaProcess + " 错误，错误信息如下 ： \n" + info);
            ifaaTemplateUpdaterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR, info);
        }
    }

}
