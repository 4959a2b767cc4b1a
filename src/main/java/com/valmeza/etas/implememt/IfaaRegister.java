/*
 * Runs a two-round fingerprint registration between the app, a business server and the device
 * authenticator. start() checks device support, enrollment and a device id, then posts a
 * "request/register" message built from the platform's auth data. The reply comes back through
 * onCompeleted tagged REG_GETREQ, and its Base64 server message is handed to the authenticator
 * with this object as listener. onStatus relays progress codes, and onResult either reports the
 * failure or posts the authenticator output as "response/register". The REG_SENDRESP reply yields
 * a token that is stored before onOK; every outcome goes to one registration callback, mirrored to
 * the default fingerprint screen when enabled.
 */
package com.valmeza.etas.implememt;

import android.util.Base64;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaRegisterCallback;
import com.valmeza.etas.model.json.Attestation;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Tbs;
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
 * 注册
 * 
 *                  1) 向服务器发送注册请求
 *                  2) 将服务器返回的数据传递给 ifaa sdk 处理
 *                  3) 将 ifaa sdk 的结果发送给服务器
 *                  4) 如果服务器返回成功，则保存 token，注册成功
 * 
 */
public class IfaaRegister extends Thread implements IfaaHttpCallback, AuthenticatorCallback {

	/**
	 * Receives every status, error and the final success report; it is set only by the
	 * constructor.
	 */
	private IfaaRegisterCallback ifaaRegisterCallback = null;

	/**
	 * Supplies the authenticator, context, user, transaction fields and server URL used in both
	 * rounds.
	 */
	private IfaaBaseInfo ifaaBaseInfo = null;
	/**
	 * Sends both server requests; each reply comes back to this object through onCompeleted.
	 */
	private IfaaClient ifaaClient = null;

	/**
	 * Started just before each server request and ended at the top of onCompeleted, so each
	 * round's server time is logged once.
	 */
	private KPI kpiBizServer = new KPI("kpiBizServer");

	/**
	 * 构造函数，异步执行，并根据流程回调返回值<br>
	 * ifaaClient为null时使用sdk默认的ifaaClient，如果默认ifaaClient不能满足业务需求，
	 * 可自行实现{@link IfaaClient }<br>
	 * 接口 并通过ifaaClient参数传递
	 *
	 * @param ifaaBaseInfo
	 *            用户基本信息
	 * @param ifaaRegisterCallback
	 *            注册回调
	 * @param ifaaClient
	 *            http通信实际执行者
	 */
	public IfaaRegister(IfaaBaseInfo ifaaBaseInfo, IfaaRegisterCallback ifaaRegisterCallback, IfaaClient ifaaClient) {

		// Both the info and the callback are required; if either is null the constructor logs and
		// returns with all three fields left null.
		if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
			MyLog.error("传入参数错误, ifaaBaseInfo == null");
			return;
		}

		if (IfaaCommonUtils.isNull(ifaaRegisterCallback)) {
			MyLog.error("传入参数错误, ifaaRegisterCallback == null");
			return;
		}

		this.ifaaRegisterCallback = ifaaRegisterCallback;
		this.ifaaBaseInfo = ifaaBaseInfo;

		// 默认client
		if (null == ifaaClient) {
			// 使用sdk自带的ifaaClient
			MyLog.debug("用 sdk 自带的 IfaaClientImpl");
			this.ifaaClient = new IfaaClientImpl();
		}
		// 自定义client
		else {
			MyLog.debug("用自定义的 IfaaClientImpl");
			this.ifaaClient = ifaaClient;
		}
	}

	/**
	 * 检查注册环境<br>
	 * 发送注册请求
	 *
	 */
	@Override
	public synchronized void start() {

		// Overrides Thread.start without calling super.start, so these checks and the first
		// request run on the calling thread, and run() is not reached from here.
		MyLog.debug("开始检查注册环境");

		// 检查当前系统是否支持IFAA
		MyLog.debug("开始检查是否支持IFAA");
		// The checks run in the order support, enrollment, device id, and the first failure ends
		// registration with its own error code before any network traffic.
		if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
			String message = "当前系统不支持IFAA";
			MyLog.error(message);
			ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, message);
			return;
		}
		MyLog.debug("当前系统支持 IFAA :)");

		// 检查当前系统是否有录入指纹
		MyLog.debug("开始检查当前系统是否有录入指纹");
		if (!ifaaBaseInfo.getAuthenticator().hasEnrolled()) {
			String message = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
			MyLog.error(message);
			ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, message);
			return;
		}

		if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
			String message = "TEE 错误:deviceId == null";
			MyLog.error(message);
			ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, message);
			return;
		}

		// The platform auth data is Base64-encoded with the DEFAULT flag, which inserts line
		// breaks, before it fills the ifaa message field.
		String authData = AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null);
		MyLog.debug("authData = " + authData);
		String ifaaMessage = Base64.encodeToString(authData.getBytes(), Base64.DEFAULT);

		// The action names the round, the transaction echoes the caller's id, payload and type,
		// and the nested ifaa part carries version, auth type, user, app id and message.
		IfaaServerRequest ifaawsRequest = new IfaaServerRequest();
		ifaawsRequest.setAction("request/register");
		ifaawsRequest.setVersion(ifaaBaseInfo.getRequestVersion());

		Transaction transaction = new Transaction();
		transaction.setId(ifaaBaseInfo.getTransactionID());
		transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
		transaction.setType(ifaaBaseInfo.getTransactionType());

		ifaawsRequest.setTransaction(transaction);

		IfaaRequest ifaaRequest = new IfaaRequest();
		ifaaRequest.setVersion(ifaaBaseInfo.getIfaaVersion());
		ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
		ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
		ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext()));
		ifaaRequest.setMessage(ifaaMessage);

		ifaawsRequest.setIfaa(ifaaRequest);
		String ifaawsRequestStr = ifaawsRequest.toJson(); // 业务服务器的parament

		MyLog.debug("注册请求 ifaawsRequestStr is : \n" + ifaawsRequestStr);

		// The REG_GETREQ tag is what routes the reply to the first-round branch of onCompeleted.
		IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaawsRequestStr, IfaaCommon.IFAAProcess.REG_GETREQ);

		String url = ifaaBaseInfo.getUrl();
		ifaaRequestBaseInfo.setUrl(url);

		kpiBizServer.start("注册请求 ");
		// The client reports back into onCompeleted with this request's process tag.
		IfaaCommonUtils.ifaaClientExcute(ifaaClient, ifaaRequestBaseInfo, this);
	}

	/**
	 * No Runnable target is passed to Thread here, so the inherited run does nothing.
	 */
	@Override
	public void run() {
		// 无具体实现，内容已在start()中完成
		super.run();
	}

	/**
	 * 服务器返回数据,process 返回值：
	 * <ul>
	 * <li>{@link IfaaCommon.IFAAProcess#REG_SENDRESP}注册完成</li>
	 * <li>{@link IfaaCommon.IFAAProcess#REG_GETREQ}注册请求</li>
	 * </ul>
	 *
	 * @param status 响应码
	 * @param info 服务器返回数据
	 * @param process 注册进程
	 */
	@Override
	public void onCompeleted(int status, String info, IfaaCommon.IFAAProcess process) {

		// Ends the timer that was started before whichever request this reply answers.
		MyLog.info(kpiBizServer.end());

		// 注册完成
		if (process == IfaaCommon.IFAAProcess.REG_SENDRESP) {
			// A second-round reply means the fingerprint step is over, so RESULT_COMPLETED is sent
			// before the status or body are checked, whatever the outcome.
			MyLog.debug("认证结束");

			IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;

			ifaaRegisterCallback.onStatus(authStatusCode);
			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, authStatusCode, true);
			}
		}

		MyLog.debug(process + " 服务器返回数据 ： " + info);
		MyLog.debug(process + " 服务器返回status ： " + status);

		// Only status 200 is parsed; any other status is reported as NETWORK_ERROR, and the
		// callback gets the raw info without the process prefix that is logged.
		if (200 == status) {

			if (null == info) {
				String message = "返回数据 info 为空";
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
				return;
			}

			// A null info, an unparsable body or a missing ifaa part each stop registration with
			// SERVER_ERROR.
			IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(info);

			if (null == ifaaServerResponse) {
				String message = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + info;
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
				return;
			}

			IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
			if (null == ifaaResponse) {
				String message = "ifaaServerResponse.ifaa == null ";
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
				return;
			}
			// Five rejection codes map to their own error enums with the server's message text;
			// they are tested before the round is checked, so they apply to both rounds.
			MyLog.debug("ifaa.code = " + ifaaResponse.getCode());

			// 服务器返回的业务错误码，code 由 Common#IFAA_RESPONSE_CODES 定义，message 为错误描述
			if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
				String message = ifaaResponse.getMessage();
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, message);
				return;
			} else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
				String message = ifaaResponse.getMessage();
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, message);
				return;
			}

			else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
				String message = ifaaResponse.getMessage();
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, message);
				return;
			} else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
				String message = ifaaResponse.getMessage();
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, message);
				return;
			} else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
				String message = ifaaResponse.getMessage();
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, message);
				return;
			}

			// Codes not rejected above are judged by Common.checkIfaaResponseCode; a failing code
			// gives SERVER_ERROR with the server message.
			if (process == IfaaCommon.IFAAProcess.REG_GETREQ) {

				// 注册获取请求
				if (Common.checkIfaaResponseCode(ifaaResponse.getCode())) {

					// In the first round the message field holds Base64 text; a null field, or a
					// value that decodes to an empty string, stops registration.
					String ifaaMessageBase64 = ifaaResponse.getMessage();
					MyLog.debug("ifaaMessageBase64 = " + ifaaMessageBase64);
					if (null == ifaaMessageBase64) {
						String message = "ifaaMessageBase64 == null ";
						MyLog.error(message);
						ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
						return;
					}

					String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));
					MyLog.debug("ifaaMessage : " + ifaaMessage);
					if ("".equals(ifaaMessage)) {
						String message = "ifaaMessage == null ";
						MyLog.error(message);
						ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
						return;
					}

					// Wraps the decoded server data as a registration message with the user,
					// transaction type and auth type; the authenticator answers through onStatus
					// and onResult on this object.
					AuthenticatorMessage authMsg = new AuthenticatorMessage(AbstractAuthenticator.TYPE_REGISTER, 2);

					authMsg.setData(ifaaMessage);
					authMsg.setUserId(ifaaBaseInfo.getUserID());
					authMsg.setTransType(ifaaBaseInfo.getTransactionType());
					authMsg.setAuthType(ifaaBaseInfo.getAuthType());
					ifaaBaseInfo.getAuthenticator().process(authMsg, this);
				} else {
					MyLog.error("服务器错误 ： " + ifaaResponse.getMessage());
					ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaServerResponse.getIfaa().getMessage());
				}

			} else if (process == IfaaCommon.IFAAProcess.REG_SENDRESP) {

				// 注册响应
				if (Common.checkIfaaResponseCode(ifaaResponse.getCode())) {

					// The token is taken from ifaa.token; when that is blank it is recovered from
					// attestation.tbs, Base64 text of a JSON Tbs whose ifaa.token holds it.
					IfaaSharedPreferences sp = new IfaaSharedPreferences(ifaaBaseInfo);

					String ifaaToken = ifaaResponse.getToken();

					if (CommonUtils.isBlank(ifaaToken)) {
						MyLog.debug("从 attestation 中获取 token");

						// 获取 attestation
						Attestation attestation = ifaaResponse.getAttestation();
						if (null == attestation) {
							String message = "ifaa.attestation == null ";
							MyLog.error(message);
							ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
							return;
						}

						// 获取 tbs 数据
						String attestation_tbs = attestation.getTbs();
						if (CommonUtils.isBlank(attestation_tbs)) {
							String message = "tbs 字段内容为空";
							MyLog.error(message);
							ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
							return;
						}

						// The tbs text is decoded with the DEFAULT flag, which accepts line-broken
						// input, and a null from Tbs.fromJson is treated as a parse failure.
						String base64DecodeJson = new String(Base64.decode(attestation_tbs.getBytes(), Base64.DEFAULT));
						Tbs tbs = Tbs.fromJson(base64DecodeJson);
						if (null == tbs) {
							String message = "反序列化 tbs 失败";
							MyLog.error(message);
							ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
							return;
						}

						// 解析 token
						ifaaToken = tbs.getIfaa().getToken();
						// Only null is rejected here, whereas the direct token above falls through
						// to this path whenever it is blank.
						if (null == ifaaToken) {
							String message = "tbs.ifaa.token 字段内容为空";
							MyLog.error(message);
							ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);
							return;
						}
					}

					MyLog.debug("ifaaToken 已获取");
					// The token is saved before onOK, so it is already in preferences when success
					// is reported.
					sp.saveIfaaToken(ifaaToken);

					ifaaRegisterCallback.onOK(ifaaServerResponse);
				} else {
					ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaServerResponse.getIfaa().getMessage());
				}

			} else {
				// Any tag other than the two registration rounds is reported as CLIENT_ERROR.
				String message = "传入的 ifaaProcess 有误， ifaaProcess = " + process;
				MyLog.error(message);
				ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, message);
			}
		}

		else {
			String message = process + " 错误，错误信息如下 ： \n" + info;
			MyLog.error(message);
			ifaaRegisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR, info);
		}
	}

	/**
	 * 提供注册状态 <br>
	 * 见 {@link com.valmeza.etas.IfaaCommon.AuthStatusCode}
	 *
	 * @param status 注册数据
	 */
	@Override
	public void onStatus(int status) {

		MyLog.debug("注册 status : " + status);

		// Maps raw progress codes: 1 waiting for input, 2 inputting, 103 no match, 100 success;
		// any other code is logged and dropped without notifying anyone.
		IfaaCommon.AuthStatusCode authStatusCode = null;

		if (status == 1) {
			authStatusCode = IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT;
		} else if (status == 2) {
			authStatusCode = IfaaCommon.AuthStatusCode.STATUS_INPUTTING;
		} else if (status == 103) {
			authStatusCode = IfaaCommon.AuthStatusCode.STATUS_NO_MATCH;
		} else if (status == 100) {
			authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SUCCESS;
		} else {
			MyLog.error("未知状态码 ： " + status);
			return;
		}

		// The callback is told first, then the default fingerprint screen when enabled, always
		// with auto-dismiss true.
		ifaaRegisterCallback.onStatus(authStatusCode);

		if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
			FingerPrintAuthActivity.onStatus(ifaaBaseInfo, authStatusCode, true);
		}
	}

	/**
	 * TEE 返回值，失败错误信息如下
	 * <ul>
	 * <li>{@link IfaaCommon.IFAAErrorCodeEnum#STATUS_RESULT_CANCELED}</li>
	 * <li>{@link IfaaCommon.IFAAErrorCodeEnum#STATUS_RESULT_FALLBACK}</li>
	 * <li>{@link IfaaCommon.IFAAErrorCodeEnum#STATUS_RESULT_SYSTEM_BLOCK}</li>
	 * <li>{@link IfaaCommon.IFAAErrorCodeEnum#STATUS_RESULT_TEE_ERROR}</li>
	 * <li>{@link IfaaCommon.IFAAErrorCodeEnum#STATUS_RESULT_TIMEOUT}</li>
	 * <li>{@link IfaaCommon.IFAAErrorCodeEnum#STATUS_RESULT_AUTH_FAIL}</li>
	 * </ul>
	 * 具体内容见：{@link IfaaCommon.IFAAErrorCodeEnum}
	 *
	 * @param response 返回参数
	 */
	@Override
	public void onResult(AuthenticatorResponse response) {

		// Each known failure code picks a status and an error enum; for example result 129 sends
		// RESULT_SYSTEMBLOCK, then RESULT_COMPLETED, then onError with STATUS_RESULT_SYSTEM_BLOCK.
		MyLog.debug("注册 AUTH Result : " + response.getResult());

		String errMsg = "";

		// 错误属性
		IfaaCommon.IFAAErrorCodeEnum ifaaErrCodeEnum = null;
		// Stays true on every path and is passed to each default-screen update.
		Boolean isAutoDismiss = true;

		// 认证失败
		if (response.getResult() == 103) {

			IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FAIL;
			ifaaErrCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;

			ifaaRegisterCallback.onStatus(authStatusCode);

			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, authStatusCode, isAutoDismiss);
			}

			errMsg = "系统指纹验证失败";

		}

		// 取消认证
		else if (response.getResult() == 102) {

			// 默认认证取消
			IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_CANCELED;
			// A cancel becomes FALLBACK only when the default screen is in use and has set its
			// fallback flag; clearing the flag keeps it from affecting a later cancel. This branch
			// updates only the callback with its own status, not the default screen.
			ifaaErrCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;

			if (ifaaBaseInfo.getUsingDefaultAuthUI() && FingerPrintAuthActivity.getIsfailback()) {
				authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FALLBACK;
				ifaaErrCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
				FingerPrintAuthActivity.setIsfailback(false);

				errMsg = "认证操作已被取消并跳转到其他操作";
			} else {
				errMsg = "认证操作已被取消";
			}

			ifaaRegisterCallback.onStatus(authStatusCode);

		}

		// 连续多次校验失败，指纹校验被暂时锁定
		else if (response.getResult() == 129) {

			IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK;
			ifaaErrCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;

			ifaaRegisterCallback.onStatus(authStatusCode);

			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, authStatusCode, isAutoDismiss);
			}

			errMsg = "连续多次校验失败，指纹校验被暂时锁定";

		}

		// 操作超时
		else if (response.getResult() == 113) {

			IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
			ifaaErrCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;

			ifaaRegisterCallback.onStatus(authStatusCode);

			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, authStatusCode, isAutoDismiss);
			}

			errMsg = "认证超时";

		}

		// 返回值为空
		else if (response.getResult() == 405) {
			// Result 405 gives a TEE error with no status update of its own.
			MyLog.error("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");
			ifaaErrCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
			errMsg = "TEE调用返回空";
		}

		else {
			// Any other result lands here, success included unless RESULT_SUCCESS equals one of
			// the codes above; these values are used only if the check below sees a non-success
			// result.
			errMsg = "错误 : TEE 认证失败. 错误信息为 " + response.getErrorMessage();
			ifaaErrCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
		}

		// Every non-success result then sends RESULT_COMPLETED to the callback and screen before
		// onError, so most failures produce two status events, and 405 or unlisted codes produce
		// one.
		if (response.getResult() != AuthenticatorResponse.RESULT_SUCCESS) {

			MyLog.error(errMsg);
			IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;
			ifaaRegisterCallback.onStatus(authStatusCode);

			if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
				FingerPrintAuthActivity.onStatus(ifaaBaseInfo, authStatusCode, isAutoDismiss);
			}

			ifaaRegisterCallback.onError(ifaaErrCodeEnum, errMsg);
			return;
		}

		// 认证成功
		String responseData = response.getData();
		// On success the authenticator's data is Base64-encoded with DEFAULT and posted as the
		// "response/register" round.
		MyLog.debug("responseData : " + responseData);

		String ifaaMessage = Base64.encodeToString(responseData.getBytes(), Base64.DEFAULT);

		IfaaServerRequest ifaawsRequest = new IfaaServerRequest();
		ifaawsRequest.setAction("response/register");
		ifaawsRequest.setVersion(ifaaBaseInfo.getRequestVersion());

		Transaction transaction = new Transaction();
		transaction.setId(ifaaBaseInfo.getTransactionID());
		transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
		transaction.setType(ifaaBaseInfo.getTransactionType());

		ifaawsRequest.setTransaction(transaction);

		// Unlike the first request, the ifaa part here carries no version or auth type.
		IfaaRequest ifaaRequest = new IfaaRequest();
		ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
		ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext()));
		ifaaRequest.setMessage(ifaaMessage);

		ifaawsRequest.setIfaa(ifaaRequest);
		String ifaaRequestData = ifaawsRequest.toJson(); // 业务服务器的parament

		MyLog.info("注册响应 ifaaRequestData is : \n" + ifaaRequestData);

		// 请求数据
		IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaRequestData, IfaaCommon.IFAAProcess.REG_SENDRESP);

		// The URL is the same as in the first round; the REG_SENDRESP tag sends the reply to the
		// token branch of onCompeleted.
		String url = ifaaBaseInfo.getUrl();

		ifaaRequestBaseInfo.setUrl(url);

		// Restarts the shared timer for the second round; onCompeleted ends it when the reply
		// arrives.
		kpiBizServer.start("注册响应 ");
		IfaaCommonUtils.ifaaClientExcute(ifaaClient, ifaaRequestBaseInfo, this);
	}

}
