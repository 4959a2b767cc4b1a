/*
 * Builds the JSON request for the "request/addtemplateid" server call and turns the server's raw
 * reply into an EtasResult. A caller constructs it with an IfaaBaseInfo, sends the string returned
 * by templateUpdaInit to the server, then passes the reply to templateUpdaFinish. The two methods
 * share only the ifaaBaseInfo field and kpiBizServer. templateUpdaFinish maps the reply's numeric
 * ifaa code to an IFAAErrorCodeEnum. On success it returns the token already held in
 * IfaaSharedPreferences, not a value taken from the reply.
 */
package com.valmeza.etas.biz;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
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

/**
 * 用于提供指纹模版升级功能。
 * 用法：
 *
 *  1.实例化此对象： new EtasTemplateUpdater(ifaaBaseInfo);
 *
 *  2.把底层产生的模版数据交给本类对象，组装上送数据：EtasResult templateUpdaInit(String message);
 *
 *  3.把本类对象给出的结果提交到 ＩＦＡＡ服务器上，再把服务器返回值交给 templateUpdaFinish(String serverReturn)。
 *
 *  4.根据 EtasResult 结果，可获得ifaaToken，或者失败结果。
 *    成功时返回的 EtasResult 带有 ifaaToken，失败时带有错误信息。
 */
public class EtasTemplateUpdater {
    /**
     * Within this class only end() is called on this KPI, once per templateUpdaFinish call, and
     * its result is logged before the reply is examined.
     */
    private KPI kpiBizServer = new KPI("kpiBizServer");
    private IfaaBaseInfo ifaaBaseInfo;


    /**
     * 初始化本对象实例，在使用其它方法之前，必须先使用此方法进行实例化。
     * @param ifaaBaseInfo 框架需要的基本参数
     */
    public EtasTemplateUpdater(IfaaBaseInfo ifaaBaseInfo) {
        // On null input the constructor logs and returns without throwing, so the field stays
        // null; neither method checks ifaaBaseInfo for null before reading it.
        if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
            MyLog.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
    }

    /**
     * 此方法用于构建上送数据（action 为 "request/addtemplateid"）。
     *
     * @param message 底层产生的模版更新数据
     * @return 成功时带有组装好的请求 JSON
     */
    public EtasResult templateUpdaInit(String message) {

        // The request is nested: the outer object carries action and version, a Transaction
        // carries id, payload and type from ifaaBaseInfo, and an IfaaRequest carries user, app,
        // device and the template message.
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
        // The app id is looked up from the application context of the stored Context rather than
        // read from a field of ifaaBaseInfo.
        ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext().getApplicationContext()));
        ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
        // message goes into the request as given; nothing here checks it for null or empty.
        ifaaRequest.setMessage(message);
        ifaaRequest.setSupportTemplateUpdater(ifaaBaseInfo.getSupportTemplateUpdater());
        ifaaServerRequest.setIfaa(ifaaRequest);

        // The result is always SUCCESS; this method has no failure path of its own and only
        // serialises what ifaaBaseInfo and message supply.
        String ifaaRequestData = ifaaServerRequest.toJson();
        MyLog.debug("更新指位请求 ifaaRequestData is : \n" + ifaaRequestData);
        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
    }

    /**
     * 此方法用于解析服务器返回数据。
     *
     * @param serverReturn 此参数是从指位更新模版升级时请求的服务器返回值
     * @return 成功时带有 ifaaToken，失败时带有错误信息
     */
    public EtasResult templateUpdaFinish(String serverReturn) {
        MyLog.info(kpiBizServer.end());
        MyLog.debug(" 服务器返回数据 ： " + serverReturn);
        String getTemplateUpdateResult;
        // Three structural checks come first, each returning SERVER_ERROR: a null reply, a reply
        // that fromJson cannot turn into an object, and an object with no ifaa block.
        if (null == serverReturn) {
            getTemplateUpdateResult = "返回数据 info 为空";
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, getTemplateUpdateResult);
        }

        IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(serverReturn);
        if (null == ifaaServerResponse) {
            getTemplateUpdateResult = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + serverReturn;
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, getTemplateUpdateResult);
        }
        IfaaResponse ifaa = ifaaServerResponse.getIfaa();
        if (null == ifaa) {
            getTemplateUpdateResult = "ifaaServerResponse.ifaa == null ";
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, getTemplateUpdateResult);
        }
        MyLog.debug("ifaa.code = " + ifaa.getCode());
        // The seven specific rejection codes (9, 10, 11, 12, 13, 15, 18) are tested before the
        // generic check, so each maps to its own IFAAErrorCodeEnum carrying the server's message,
        // and checkIfaaResponseCode is never called for them.
        if (ifaa.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, getTemplateUpdateResult);
        } else if (ifaa.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, getTemplateUpdateResult);
        } else if (ifaa.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, getTemplateUpdateResult);
        } else if (ifaa.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, getTemplateUpdateResult);
        } else if (ifaa.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, getTemplateUpdateResult);
        } else if (ifaa.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, getTemplateUpdateResult);
        } else if (ifaa.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error(getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, getTemplateUpdateResult);
        } else if (Common.checkIfaaResponseCode(ifaa.getCode())) {
            MyLog.debug("指位更新操作 OK");
            // The token returned on success is read from local shared preferences built from
            // ifaaBaseInfo; the server reply is not consulted for it.
            IfaaSharedPreferences ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);
            String ifaaToken = ifaaSharedPreferences.getIfaaToken();
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaToken);
        } else {
            // Codes 1 to 8, 16, 17 and any value outside the enum end here as SERVER_ERROR with
            // the server's message, after checkIfaaResponseCode has logged them.
            getTemplateUpdateResult = ifaa.getMessage();
            MyLog.error("指位更新失败： " + getTemplateUpdateResult);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, getTemplateUpdateResult);
        }
    }
}
