/*
 * Runs a two-round fingerprint authentication against a business server. start() checks the device
 * locally and sends an auth request. onCompeleted() receives the server challenge and passes it to
 * the authenticator, whose onStatus() and onResult() callbacks report progress and return signed
 * data that onResult() posts back to the server. A second onCompeleted() then reports success or
 * failure. Every outcome reaches the caller through IfaaAuthenticationCallback, and also through
 * FingerPrintAuthActivity when the default UI is enabled, while verifyCount, the last sent message
 * and the KPI timer are shared across these steps in that order.
 */
package com.valmeza.etas.implememt;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.IfaaCommon.IFAAProcess;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.callback.IfaaAuthenticationCallback;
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
 * Extends Thread, but start() is overridden without calling super.start(), so the first round runs
 * on the caller's thread and the later steps run wherever the HTTP and authenticator callbacks are
 * delivered.
 */
public class IfaaAuthentication extends Thread implements IfaaHttpCallback,
		AuthenticatorCallback {
	private IfaaAuthenticationCallback ifaaAuthenticationCallback = null;
	private IfaaBaseInfo ifaaBaseInfo = null;
	private IfaaClient ifaaClient = null;
	/**
	 * Base64 of the signed authenticator data sent in the second round; handed to
	 * onTemplateMismatch when the server rejects that finger index.
	 */
	private String ifaaUpdateFingerMessage = null;
	private IfaaSharedPreferences ifaaSharedPreferences = null;
	/**
	 * Started before each server request and ended at the top of every onCompeleted, so each
	 * logged figure spans one request/response round trip.
	 */
	private KPI kpiBizServer = new KPI("kpiBizServer");
	/**
	 * Counts no-match events (status 103) in the current fingerprint session; reset when process()
	 * is called and read by onResult to choose the multi-finger error.
	 */
	private int verifyCount = 0;
	
	/**
	 * Both ifaaBaseInfo and the callback are required; with either null the constructor only logs
	 * and returns, leaving every field unset.
	 */
	public IfaaAuthentication(IfaaBaseInfo ifaaBaseInfo, IfaaAuthenticationCallback ifaaAuthenticationCallback, IfaaClient ifaaClient) {
		if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
			MyLog.error("传入参数错误, ifaaBaseInfo == null");
			return;
		}
		if (IfaaCommonUtils.isNull(ifaaAuthenticationCallback)) {
			MyLog.error("传入参数错误, ifaaAuthenticationCallback == null");
			return;
		}
		this.ifaaAuthenticationCallback = ifaaAuthenticationCallback;
		this.ifaaBaseInfo = ifaaBaseInfo;
		ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);
		// A null client selects the built-in IfaaClientImpl, so callers may pass null to use the
		// default HTTP transport.
		if (ifaaClient == null) {
			MyLog.debug("用 sdk 自带的 IfaaClientImpl");
			this.ifaaClient = new IfaaClientImpl();
		} else {
			MyLog.debug("用自定义的 IfaaClientImpl");
			this.ifaaClient = ifaaClient;
		}
	}

	@Override
	public synchronized void start() {
		MyLog.debug("开始检查注册环境");
		MyLog.debug("开始检查是否支持IFAA");
		// Four local checks run in order (support, enrolled fingerprint, stored token, device id);
		// the first that fails reports its error and no request is sent.
		if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
			MyLog.error("当前系统不支持IFAA");
			ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
			return;
		} else {
			MyLog.debug("当前系统支持 IFAA :)");
		}
		MyLog.debug("开始检查当前系统是否有录入指纹");
		if (!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
			MyLog.error("此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面");
			ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面");
			return ;
		}
		// A blank token means no successful registration is stored; it is also cleared when the
		// server answers token-not-found, so the next start() stops here.
		String ifaaToken = ifaaSharedPreferences.getIfaaToken();
		if (CommonUtils.isBlank(ifaaToken)) {
			MyLog.error("本地为未注册状态");
			ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地为未注册状态");
			return;
		}
		String deviceID = ifaaBaseInfo.getAuthenticator().getDeviceId();
		if (CommonUtils.isBlank(deviceID)) {
			MyLog.error("TEE 错误:deviceId == null");
			ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR,"TEE 错误:deviceId == null");
			return;			
		}

		IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
		ifaaServerRequest.setAction("request/auth");
		ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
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
		
		// The authenticator's data string is Base64 encoded with Base64.DEFAULT, which wraps lines
		// at 76 characters and ends with a newline, and becomes the message of the request/auth
		// payload.
		String ifaaGetReqMessage = AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null);
		String ifaaGetReqMessageBase64 = Base64.encodeToString(ifaaGetReqMessage.getBytes(), Base64.DEFAULT);
		ifaaRequest.setMessage(ifaaGetReqMessageBase64);
		ifaaServerRequest.setIfaa(ifaaRequest);
		String ifaaRequestData = ifaaServerRequest.toJson();
		MyLog.debug("认证请求 ifaaRequestData is : \n" + ifaaRequestData);
		// The AUTH_GETREQ tag comes back as ifaaProcess in onCompeleted and selects the
		// challenge-handling branch there.
		IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, IFAAProcess.AUTH_GETREQ);
		ifaaRequestBaseInfo.setUrl(ifaaBaseInfo.getUrl());
		kpiBizServer.start("认证请求");
		IfaaCommonUtils.ifaaClientExcute(ifaaClient, ifaaRequestBaseInfo, this);
	}

	@Override
	public void run() {
		// Thread.run() with no Runnable target does nothing; all work happens in start() and the
		// callbacks.
		super.run();
	}

	@Override
	public void onCompeleted(int status, String info, IFAAProcess ifaaProcess) {
		// Ends the timer started before the request whose reply this is.
		MyLog.info(kpiBizServer.end());

		// The second round is reported as completed before its HTTP status or body is examined, so
		// the UI is closed even when an error follows.
		if (ifaaProcess == IFAAProcess.AUTH_SENDRESP) {
			MyLog.debug("认证结束");
			AuthStatusCode code = AuthStatusCode.RESULT_COMPLETED;
			ifaaAuthenticationCallback.onStatus(code);
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, code, false);
			}
		}

		MyLog.debug(ifaaProcess + " 服务器返回数据 ： " + info);
		MyLog.debug(ifaaProcess + " 服务器返回status ： " + status);
		// Any HTTP status other than 200 is reported as NETWORK_ERROR with the raw info text.
		if (status == 200) {
			if (info == null) {
				MyLog.error("返回数据 info 为空");
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
				return;
			}
			IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(info);
			if (ifaaServerResponse == null) {
				String errorMessage = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + info;
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
				return;
			}
			IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
			if (ifaaResponse == null) {
				String errorMessage = "ifaaServerResponse.ifaa == null ";
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
				return;
			}
			MyLog.debug("ifaa.code = " + ifaaResponse.getCode());
			// These five server codes are checked before the stage branches, so in either round
			// they end the flow with the matching error and the server's message.
			if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
				String errorMessage = ifaaResponse.getMessage();
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.POLICY_REJECTED, errorMessage);
				return;
			}
			if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
				String errorMessage = ifaaResponse.getMessage();
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.USER_REJECTED, errorMessage);
				return;
			}
			if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
				String errorMessage = ifaaResponse.getMessage();
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMessage);
				return;
			}
			if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
				String errorMessage = ifaaResponse.getMessage();
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMessage);
				return;
			}
			if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
				String errorMessage = ifaaResponse.getMessage();
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMessage);
				return;
			}
			// In the first round a success code carries a Base64 challenge that must decode to a
			// non-empty string before it is given to the authenticator.
			if (ifaaProcess == IFAAProcess.AUTH_GETREQ) {
				if (Common.checkIfaaResponseCode(ifaaResponse.getCode())) {
					String ifaaMessageBase64 = ifaaResponse.getMessage();
					MyLog.debug("ifaaMessageBase64 = " + ifaaMessageBase64);
					if (ifaaMessageBase64 == null) {
						MyLog.error("ifaaMessageBase64 == null ");
						ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
						return;
					}
					String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
					MyLog.debug("ifaaMessage : "  + ifaaMessage);
					if ("".equals(ifaaMessage)) {
						MyLog.error("ifaaMessage == null ");
						ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
						return;
					}
					// process() takes this object as callback, so the fingerprint session reports
					// back through onStatus and onResult below.
					AuthenticatorMessage authMessage = new AuthenticatorMessage(AbstractAuthenticator.TYPE_AUTHENTICATE, 2);
					authMessage.setData(ifaaMessage);
					authMessage.setUserId(ifaaBaseInfo.getUserID());
					authMessage.setTransType(ifaaBaseInfo.getTransactionType());
					authMessage.setAuthType(ifaaBaseInfo.getAuthType());
					ifaaBaseInfo.getAuthenticator().process(authMessage, this);
					// Reset right after process() is called, so counting covers only this
					// session's no-match events.
					verifyCount = 0;
				} else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
					MyLog.error("服务器端尚未注册，请注册后再发起认证操作 (清空token)");
					IfaaSharedPreferences	ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);
					ifaaSharedPreferences.saveIfaaToken(null);
					ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "服务器端尚未注册，请注册后再发起认证操作 (清空token)");
					return;
				} else {
					MyLog.error("服务器错误 ： " + ifaaResponse.getMessage());
					ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, ifaaResponse.getMessage());
					return;
				}
			} else if (ifaaProcess == IFAAProcess.AUTH_SENDRESP) {
				// A success code in the second round ends the flow with onOK and the whole server
				// response.
				if (Common.checkIfaaResponseCode(ifaaResponse.getCode())) {
					MyLog.debug("bizServer认证成功");
					ifaaAuthenticationCallback.onOK(ifaaServerResponse);
					return;
				} else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_WRONG_AUTHDATAINDEX.getValue()) {
					MyLog.info("此指位服务器端尚未注册，可以做指位更新操作了：");
					ifaaAuthenticationCallback.onTemplateMismatch(ifaaUpdateFingerMessage);
					return;
				} else {
					MyLog.error("服务器错误 ： " + ifaaResponse.getMessage());
					ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, ifaaResponse.getMessage());
					return;
				}
			} else {
				// Any other process tag is reported as a client error.
				String errorMessage = "错误 ： 传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess;
				MyLog.error(errorMessage);
				ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR, errorMessage);
				return;
			}

		} else {
			MyLog.error(ifaaProcess + " 错误，错误信息如下 ： \n" + info);
			ifaaAuthenticationCallback.onError(IFAAErrorCodeEnum.NETWORK_ERROR, info);
			return;
		}

	}

	@Override
	public void onStatus(int status) {
		MyLog.debug("认证 status : " + status);
		AuthStatusCode code = null;
		// Maps the authenticator's numeric status to AuthStatusCode; for example two 103 events in
		// one session raise verifyCount from 0 to 2.
		switch (status) {
		case 2:
			code = AuthStatusCode.STATUS_INPUTTING;
			break;
		case 1:
			code = AuthStatusCode.STATUS_WAITING_FOR_INPUT;
			break;
		case 103:
			code = AuthStatusCode.STATUS_NO_MATCH;
			verifyCount = verifyCount + 1;
			break;
		case 100:
			code = AuthStatusCode.RESULT_SUCCESS;
			break;
		// Unknown codes are only logged; neither the callback nor the UI is notified.
		default:
			MyLog.error("未知状态码 ： " + status);
			return;
		}
		ifaaAuthenticationCallback.onStatus(code);
		if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
			FingerPrintAuthActivity.onStatus(ifaaBaseInfo, code, false);
		}
	}

	@Override
	public void onResult(AuthenticatorResponse authResponse) {
		MyLog.debug("认证 AUTH Result : " + authResponse.getResult());
		String errorMessage = null;
		Boolean dismissFlag = false;
		IfaaCommon.IFAAErrorCodeEnum errorCode = null;
		//认证失败
		if (authResponse.getResult() == 103) {
			AuthStatusCode code = AuthStatusCode.RESULT_FAIL;
			errorCode = IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
			ifaaAuthenticationCallback.onStatus(code);
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, code, dismissFlag);
			}
			errorMessage = "系统指纹验证失败";
		//认证取消
		} else if (authResponse.getResult() == 102 ) {
			AuthStatusCode code = AuthStatusCode.RESULT_CANCELED;
			errorCode = IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
			// Fallback applies only when the default UI flagged that the user chose another
			// method; the flag is cleared so a later cancel is not reported as fallback.
			if (ifaaBaseInfo.getUsingDefaultAuthUI()  && FingerPrintAuthActivity.getIsfailback()) {
				//如果是点击了输入其他方式输入密码，则状态码为fallback，否则为cancel
				code = AuthStatusCode.RESULT_FALLBACK;
				errorCode = IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
				FingerPrintAuthActivity.setIsfailback(false);
				errorMessage = "认证操作已被取消并跳转到其他操作";
			} else {
				errorMessage = "认证操作已被取消";
			}
			ifaaAuthenticationCallback.onStatus(code);
		// 系统阻断
		} else if (authResponse.getResult() == 129) {
			AuthStatusCode code = AuthStatusCode.RESULT_SYSTEMBLOCK;
			errorCode = IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;
			ifaaAuthenticationCallback.onStatus(code);
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, code, dismissFlag);
			}
			// 连续多次校验失败，指纹校验被暂时锁定
			errorMessage = "连续多次校验失败，指纹校验被暂时锁定";
		} else if (authResponse.getResult() == 113) {
			AuthStatusCode code = AuthStatusCode.RESULT_TIMEOUT;
			errorCode = IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;
			ifaaAuthenticationCallback.onStatus(code);
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, code, dismissFlag);
			}
			errorMessage = "认证超时";
		} else if (authResponse.getResult() == 405) {
			MyLog.error("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");
			errorCode = IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
			errorMessage = "TEE调用返回空";
		} else {
			errorMessage = "错误 : TEE 认证失败. 错误信息为 " + authResponse.getErrorMessage();
			errorCode = IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
		}
		// The error code and message set above are read only here; a successful result skips this
		// block and continues to the second request.
		if (authResponse.getResult() != AuthenticatorResponse.RESULT_SUCCESS) {
			MyLog.error(errorMessage);
			AuthStatusCode code = AuthStatusCode.RESULT_COMPLETED;
			ifaaAuthenticationCallback.onStatus(code);
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, code, dismissFlag);
			}
			// Example: after two no-match events (verifyCount 2), RESULT_FAIL_OTHER is reported as
			// multi-finger not supported; after three (verifyCount 3) it gets the code chosen
			// above.
			if (authResponse.getResult() == AuthenticatorResponse.RESULT_FAIL_OTHER && verifyCount < 3) {
				errorCode = IFAAErrorCodeEnum.CLIENT_ERROR_MULTI_FP_NOT_SUPPORT;
				errorMessage = "此手机不支持多指位， 请用注册的那根手指进行认证";
				ifaaAuthenticationCallback.onError(errorCode, errorMessage);
				return;
			}
			ifaaAuthenticationCallback.onError(errorCode, errorMessage);

			return;
		}

		// Builds the response/auth request with the same transaction data and the authenticator's
		// signed data, Base64 encoded as in start().
		IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
		ifaaServerRequest.setAction("response/auth");
		ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
		Transaction transaction = new Transaction(); // 构建交易数据
		transaction.setId(ifaaBaseInfo.getTransactionID());
		transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
		transaction.setType(ifaaBaseInfo.getTransactionType());
		ifaaServerRequest.setTransaction(transaction);
		IfaaRequest ifaaRequest = new IfaaRequest(); // 构建手机数据ifaa信息
		String responseData = authResponse.getData();
		MyLog.debug("responseData = "+ responseData);
		String ifaaSendRespMessageBase64 = Base64.encodeToString(responseData.getBytes(), Base64.DEFAULT);
		// Kept so onCompeleted can pass exactly this message to onTemplateMismatch if the server
		// reports a wrong finger index.
		ifaaUpdateFingerMessage = ifaaSendRespMessageBase64;
		ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
		ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext().getApplicationContext()));
		ifaaRequest.setMessage(ifaaSendRespMessageBase64);
		ifaaServerRequest.setIfaa(ifaaRequest);
		String ifaaRequestData = ifaaServerRequest.toJson();
		MyLog.debug("认证响应 ifaaRequestData is : \n" + ifaaRequestData);
		IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData,
				IFAAProcess.AUTH_SENDRESP);
		ifaaRequestBaseInfo.setUrl(ifaaBaseInfo.getUrl());
		kpiBizServer.start("认证响应 ");
		// Tagged AUTH_SENDRESP, so the reply arrives in onCompeleted's second-round branch.
		IfaaCommonUtils.ifaaClientExcute(ifaaClient, ifaaRequestBaseInfo, this);
	}
}
