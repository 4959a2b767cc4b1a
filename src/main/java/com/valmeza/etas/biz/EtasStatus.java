/*
 * Runs a server registration-status exchange and keeps the local key store and saved token in step
 * with it. checkStatusInit builds the status-query JSON. On the compat authenticator path it also
 * decides whether user and device keys must be synced, and if so it attaches a key-exchange sync
 * request. parseResult reads the server's reply and decrypts and imports whatever keys that sync
 * returned. checkSyncResponse does the same import from a sync payload passed in directly. The
 * fields isSyncUser, isSyncDevice and masterSecret carry state from checkStatusInit to those two
 * methods, so checkStatusInit must run first on the same instance, while checkLocalStatus stands
 * alone and maps an authenticator status code to a result.
 */
package com.valmeza.etas.biz;

import android.util.Base64;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.implememt.Common;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.KeyExchange;
import com.valmeza.etas.model.json.SessionKey;
import com.valmeza.etas.model.json.SyncRequest;
import com.valmeza.etas.model.json.SyncResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.GsonUtil;
import com.valmeza.etas.utils.IfaaCommonUtils;
import com.valmeza.etas.utils.IfaaSharedPreferences;
import com.valmeza.etas.utils.MyLog;
import com.zenletra.sdk.api.AuthenticatorManager;
import com.zenletra.sdk.authenticatorservice.common.manager.IFAAFwFactory;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.EtasContextManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.EtasMasterSecret;
import com.zenletra.sdk.authenticatorservice.compat.manager.PwdHandleManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.UserManager;
import com.zenletra.sdk.util.CommonUtils;
import com.zenletra.sdk.util.StringUtils;

import org.ifaa.android.manager.IFAAManager;

/**
 * Suits one status round trip per instance, since checkStatusInit resets the sync flags and the
 * key-exchange secret and the later methods read them; the fields have no synchronization.
 */
public class EtasStatus {

    /**
     * Request context from the caller (authenticator, auth type, user, transaction, Android
     * context). It stays null if the constructor got null, and each public method reads it without
     * a check, so a non-null value is a precondition.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;

    /**
     * Holds the saved token: checkStatusInit reads it, and parseResult, checkLocalStatus and
     * checkStatusInit clear or overwrite it depending on the reported status.
     */
    private IfaaSharedPreferences ifaaSharedPreferences = null;

    /**
     * This side of the key exchange. checkStatusInit creates it only when a user or device sync is
     * requested, and calSession and decryptData reuse it later to derive the session key and
     * decrypt the synced keys; it is null whenever neither sync flag is set.
     */
    private EtasMasterSecret masterSecret = null;
    /**
     * True only on the compat path when the device key or the hardware key is missing; it makes
     * the later methods require and import an encrypted hardware key.
     */
    private boolean isSyncDevice = false;
    /**
     * True on the compat path when there is no saved token or the key store has no entry for it;
     * together with isSyncDevice it decides whether a sync response must be unpacked.
     */
    private boolean isSyncUser = false;


    /**
     * Logs rather than throws when the SDK is not initialised or the argument is null; in the null
     * case it returns before assigning either field.
     */
    public EtasStatus(IfaaBaseInfo ifaaBaseInfo) {
        if (!ETASManager.isInit) {
            MyLog.error("请在Application中调用ETASManager.IFAAInit(context);进行IFAA初始化，否则将会出现不可预测的异常");
        }

        if (IfaaCommonUtils.isNull(ifaaBaseInfo)) {
            MyLog.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }

        ifaaSharedPreferences = new IfaaSharedPreferences(ifaaBaseInfo);

        this.ifaaBaseInfo = ifaaBaseInfo;
    }

    /**
     * 生成状态查询的请求数据，并检查本地保存的 token 是否已注册
     *
     * @return 本地已注册时状态为 STATUS_REGISTERED，否则为 SUCCESS，均携带请求数据；deviceId 为空时返回 STATUS_RESULT_TEE_ERROR
     * @see IfaaCommon.IFAAErrorCodeEnum
     */
    public EtasResult checkStatusInit() {

        // A blank device id ends the query before any request is built, because the request
        // carries it as deviceid; this is the only return from this method that has no request
        // data.
        if (CommonUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceId())) {
            String msg = "TEE 错误:deviceId == null";
            MyLog.error(msg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, msg);
        }

        // 读取本地的 token
        String localToken = ifaaSharedPreferences.getIfaaToken();

        // 创建ifaa状态查询请求数据
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();

        // 请求路径
        ifaaServerRequest.setAction("request/cap");
        // The outer envelope carries the request protocol version and the nested ifaa block
        // carries the IFAA version; the two come from separate getters and are not
        // interchangeable.
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());

        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setVersion(ifaaBaseInfo.getIfaaVersion());
        // The auth type's numeric value is sent here and is also used below as a bit mask against
        // the framework's supported types.
        ifaaRequest.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        ifaaRequest.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceId());
        ifaaRequest.setUserid(ifaaBaseInfo.getUserID());
        ifaaRequest.setAppid(IfaaCommonUtils.getApplicationID(ifaaBaseInfo.getContext()));
        // The authenticator's auth data is sent Base64-encoded from its default-charset bytes;
        // Base64.DEFAULT inserts line breaks, so the message field can contain newline characters.
        String authData = AuthenticatorManager.getAuthData(ifaaBaseInfo.getContext(), null);
        ifaaRequest.setMessage(Base64.encodeToString(authData.getBytes(), Base64.DEFAULT));

        ifaaServerRequest.setIfaa(ifaaRequest);

        // Transaction id, payload and type are copied from the caller unchanged into the envelope
        // alongside the ifaa block.
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());

        ifaaServerRequest.setTransaction(transaction);

        // The flags and the secret are reset on every call, so a second query on the same instance
        // never leaves parseResult with flags or a secret from an earlier query.
        isSyncUser = false;
        isSyncDevice = false;

        masterSecret = null;

        // If the framework manager is missing, or reports no support for the requested auth type,
        // the compat path is taken; only that path checks local keys and may add a sync request.
        IFAAManager mifaaManager = IFAAFwFactory.getIFAAManager(ifaaBaseInfo.getContext());

        boolean isCompatAuthenticator = false;

        if (mifaaManager == null) {
            isCompatAuthenticator = true;
        } else {
            int supportBIOTypes = mifaaManager.getSupportBIOTypes(ifaaBaseInfo.getContext());
            // Bitwise AND of the supported-type mask and the auth type value. For example, a mask
            // of 0b0011 with a type value of 0b0100 gives 0 and takes the compat path, while a
            // type value of 0b0010 gives 2 and keeps the framework path.
            if ((supportBIOTypes & ifaaBaseInfo.getAuthType().getValue()) == 0)
                isCompatAuthenticator = true;
        }

        MyLog.debug("查询状态 isCompatAuthenticator: " + isCompatAuthenticator);

        if (isCompatAuthenticator) {
            // Without a saved token no user key can be looked up, so a user sync is requested
            // outright.
            if (StringUtils.isEmpty(localToken)) {
                isSyncUser = true;
            } else {
                // The token's default-charset bytes act as the key-store alias; the result methods
                // import the user key pair under token.getBytes() too, so both sides must use the
                // same encoding.
                boolean isUserKeyExist = UserManager
                        .isKeyEntry(localToken.getBytes());
                MyLog.debug("查询状态 isSyncUser: " + isUserKeyExist);
                if (!isUserKeyExist) {
                    isSyncUser = true;
                }
            }
            // device manager init
            EtasContextManager.getInstance().setContext(
                    ifaaBaseInfo.getContext());
            // A missing device key or a missing hardware key, either one, requests a device sync.
            // The user flag is decided separately, so any combination of the two flags can occur.
            boolean isDeviceKeyExist = DeviceManager
                    .isDeviceKeyExist();
            boolean isHwKeyExist = DeviceManager
                    .isHwKeyExist();
            if (!isDeviceKeyExist || !isHwKeyExist) {
                isSyncDevice = true;
            }

            MyLog.debug("查询状态 isDeviceKeyExist: " + isDeviceKeyExist);
            MyLog.debug("查询状态 isHwKeyExist: " + isHwKeyExist);

            // A fresh master secret and its key-exchange half are created only when some sync is
            // needed; the server's reply must carry a matching key exchange for calSession to
            // derive the session key later.
            if (isSyncUser || isSyncDevice) {
                masterSecret = new EtasMasterSecret();
                KeyExchange keyExchange = masterSecret.createKeyExchange();

                SyncRequest syncRequest = new SyncRequest();
                syncRequest.setSyncDevice(isSyncDevice);
                syncRequest.setKeyExchange(keyExchange);
                int ecs = IfaaCommon.EtasCipherSuite.ECDSA_AES256_SHA256
                        .getValue();
                int rcs = IfaaCommon.EtasCipherSuite.RSA_AES256_SHA256
                        .getValue();

                // Both the ECDSA and the RSA suite are listed, in that order, as the cipher suites
                // this client accepts.
                syncRequest.setCipherSuites(new int[]{ecs, rcs});
                // The sync request is serialized with the shared Gson instance and then
                // Base64-encoded into a string field, so it travels as text nested inside the
                // outer JSON.
                String jsonData = GsonUtil.getAllJson().toJson(syncRequest);

                ifaaServerRequest.setSyncRequest(Base64.encodeToString(jsonData.getBytes(), Base64.DEFAULT));

            }
        }

        // The request JSON is built before the token check, so each of the three results below
        // carries it whatever status is reported.
        String ifaaRequestData = ifaaServerRequest.toJson();
        MyLog.debug("查询状态 ifaaRequestData is : \n" + ifaaRequestData);

        // A saved token is re-checked against the authenticator. Status 2 reports
        // STATUS_REGISTERED, any other value clears the saved token and reports SUCCESS, and no
        // saved token also reports SUCCESS; the caller still has to send the request data in every
        // case.
        if (localToken != null) {
            int status = ifaaBaseInfo.getAuthenticator().checkUserStatus(localToken);
            if (2 == status) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED, ifaaRequestData);
            } else {
                //本地注册状态不存在，清空本地保存的 token
                ifaaSharedPreferences.saveIfaaToken(null);
                // Because the token was just cleared, the next checkStatusInit on the compat path
                // finds no token and requests a user sync.
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
            }
        } else {
            //本地无 token
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaRequestData);
        }
    }


    /**
     * Reads the server's reply to the request built by checkStatusInit on this instance. Known
     * rejection codes map to their own results. A token-not-found code may still import synced
     * device and hardware keys before reporting STATUS_NOT_REGISTERED, and a success code with a
     * token imports any synced keys before returning SUCCESS with that token. Any missing or
     * undecryptable part of a requested sync returns SERVER_ERROR, and imports already done are
     * not undone.
     */
    public EtasResult parseResult(String msg) {

        MyLog.debug("parseResult msg = " + msg);
        // msg为服务端返回数据，包括状态值、token值
        IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(msg);

        // A reply that cannot be parsed, or that has no ifaa block, gives SERVER_ERROR; the first
        // case quotes the raw reply text in the result.
        if (ifaaServerResponse == null) {
            String error = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + msg;
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, error);
        }

        IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
        if (ifaaResponse == null) {
            MyLog.error("ifaaServerResponse.ifaa == null ");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
        }

        MyLog.debug("ifaa.code = " + ifaaResponse.getCode());
        // The specific rejection codes are tested before the generic checkIfaaResponseCode test,
        // so each gets its own result code rather than the generic not-registered one; the
        // server's message becomes the result text.
        if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
            //策略错误
            String error = ifaaResponse.getMessage();
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, error);
        } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
            //用户错误
            String error = ifaaResponse.getMessage();
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, error);
        } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
            //AppID不存在
            String error = ifaaResponse.getMessage();
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, error);

        } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
            //DeviceModel不匹配
            String error = ifaaResponse.getMessage();
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, error);

        } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
            //验签错误
            String error = ifaaResponse.getMessage();
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, error);
        } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
            //设备密钥不存在
            String error = ifaaResponse.getMessage();
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, error);

        } else if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
            //保护数据不匹配
            String error = ifaaResponse.getMessage();
            MyLog.error(error);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, error);
        } else if (!Common.checkIfaaResponseCode(ifaaResponse.getCode())) {
            String error = ifaaResponse.getMessage();
            MyLog.error("错误，错误信息为 ： " + error);

            if (ifaaResponse.getCode() == Common.IFAA_RESPONSE_CODES.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
                // If a device sync was requested, the server must send a sync response even for an
                // unknown user. If only a user sync was requested, an absent response goes
                // straight to not-registered.
                if (isSyncDevice &&
                        StringUtils.isEmpty(ifaaServerResponse.getSyncResponse())) {
                    MyLog.error("system error,syncResponse is null.");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,syncResponse is null.");
                }

                // On this path only the device and hardware keys are imported, because the server
                // issued no token to import a user key under.
                if (StringUtils.isNotEmpty(ifaaServerResponse.getSyncResponse())) {
                    byte[] b64DecodeSyncRes = Base64.decode(
                            ifaaServerResponse.getSyncResponse(),
                            Base64.DEFAULT);
                    String jsonSyncRes = new String(b64DecodeSyncRes);

                    // Both encrypted keys are required here, unlike the success path, which checks
                    // the hardware key only when a device sync was requested.
                    SyncResponse syncResponse = GsonUtil.getAllJson().fromJson(jsonSyncRes, SyncResponse.class);

                    if (syncResponse == null ||
                            StringUtils.isEmpty(syncResponse
                                    .getEncIfaaKey())
                            || StringUtils.isEmpty(syncResponse.getEncHwkey())) {
                        MyLog.error("system error,synchronous response parameter is empty.");
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                "system error,synchronous response parameter is empty.");
                    }

                    KeyExchange respKeyExchange = syncResponse
                            .getKeyExchange();
                    // These three null checks make sure calSession never receives a key exchange
                    // without the server random or master IV.
                    if (respKeyExchange == null) {
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "keyExchange is null");
                    }
                    if (respKeyExchange.getRandom() == null) {
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server Random is null");
                    }
                    if (respKeyExchange.getMasterIv() == null) {
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server iv is null");
                    }

                    SessionKey sharedKey = null;
                    try {
                        // masterSecret exists only if checkStatusInit on this instance requested a
                        // sync; any exception while deriving the session key becomes SERVER_ERROR
                        // with its message.
                        sharedKey = masterSecret
                                .calSession(respKeyExchange);
                    } catch (Exception e) {
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
                    }

                    // On this path the EncIfaaKey field is treated as the device key; the success
                    // path decrypts the same field as the user key.
                    byte[] encDeviceKey = Base64.decode(
                            syncResponse.getEncIfaaKey(),
                            Base64.DEFAULT);
                    byte[] deviceKey = masterSecret.decryptData(
                            sharedKey, encDeviceKey);

                    // A null or empty decryption result counts as failure, and it is caught before
                    // anything is written to the key store.
                    if (deviceKey == null || deviceKey.length < 1) {
                        MyLog.error("system error,decrypt device key failed.");
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                "system error,decrypt device key failed.");
                    }

                    // save deviceKey key
                    if (!DeviceManager
                            .importDeviceKey(deviceKey)) {
                        MyLog.error("system error,import device key failed.");
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                "system error,import device key failed.");
                    }

                    // The hardware key is handled only after the device key import succeeds, so a
                    // failure here leaves the newly imported device key in place.
                    byte[] encHwKey = Base64.decode(
                            syncResponse.getEncHwkey(),
                            Base64.DEFAULT);
                    byte[] hwkey = masterSecret.decryptData(
                            sharedKey, encHwKey);

                    if (hwkey == null || hwkey.length < 1) {
                        MyLog.error("system error,decrypt hardware key failed.");
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                "system error,decrypt hardware key failed.");
                    }

                    // save hk key
                    if (!DeviceManager
                            .importHwKey(hwkey)) {
                        MyLog.error("system error,import hardware key  failed.");
                        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                "system error,import hardware key  failed.");
                    }
                }

                String tips = "您的设备尚未注册 :(";
                EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, tips);
                // The saved token is cleared to match the token-not-found reply, so the next
                // checkStatusInit on the compat path requests a user sync.
                ifaaSharedPreferences.saveIfaaToken(null);
                return result;
            } else {
                // Other rejections report not registered with the server's message and leave the
                // saved token and keys untouched.
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, error);
            }
        }

        // Past the error branches the reply counts as a success and must carry a non-blank token,
        // which is both the result and the alias for the user key.
        String token = ifaaResponse.getToken();
        if (CommonUtils.isBlank(token)) {
            MyLog.error("token 字段为空，参数异常");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "token 字段为空，参数异常");
        }

        // A non-short-circuit OR of two booleans gives the same result as ||: a sync response is
        // required whenever checkStatusInit asked for either kind of sync.
        if (isSyncUser | isSyncDevice) {
            if (StringUtils.isEmpty(ifaaServerResponse
                    .getSyncResponse())) {
                MyLog.error("system error,syncResponse is null.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,syncResponse is null.");
            }
            byte[] b64Decode = Base64.decode(
                    ifaaServerResponse.getSyncResponse(),
                    Base64.DEFAULT);
            String syncResp = new String(b64Decode);
            SyncResponse syncResponse = GsonUtil
                    .getAllJson().fromJson(syncResp,
                            SyncResponse.class);
            // The encrypted key and the auth info are required up front; the hardware key is
            // checked only later, and only for a device sync.
            if (syncResponse == null ||
                    StringUtils.isEmpty(syncResponse
                            .getEncIfaaKey())
                    || StringUtils.isEmpty(syncResponse
                    .getEncAuthInfo())) {
                MyLog.error("system error,synchronous response parameter is empty.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,synchronous response parameter is empty.");
            }
            KeyExchange respKeyExchange = syncResponse
                    .getKeyExchange();
            if (respKeyExchange == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "keyExchange is null");
            }
            if (respKeyExchange.getRandom() == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server Random is null");
            }
            if (respKeyExchange.getMasterIv() == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server iv is null");
            }
            SessionKey sharedKey = null;
            try {
                sharedKey = masterSecret
                        .calSession(respKeyExchange);
            } catch (Exception e) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
            }

            // This one decrypted key is imported twice below: once as the device key and once as
            // the user key pair under the token alias.
            byte[] encUserKey = Base64.decode(
                    syncResponse.getEncIfaaKey(),
                    Base64.DEFAULT);
            byte[] userKey = masterSecret.decryptData(
                    sharedKey, encUserKey);

            if (userKey == null || userKey.length < 1) {
                MyLog.error("system error,decrypt user key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt user key failed.");
            }

            byte[] encAuthInfo = Base64.decode(
                    syncResponse.getEncAuthInfo(),
                    Base64.DEFAULT);

            // Auth info is decrypted for every auth type, so an empty or undecryptable auth-info
            // field fails the sync even for types that never import it.
            byte[] authInfo = masterSecret.decryptData(
                    sharedKey, encAuthInfo);
            if (authInfo == null || authInfo.length < 1) {
                MyLog.error("system error,decrypt authInfo failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt authInfo failed.");
            }

            // The hardware key is imported before the device and user keys, so a failure here
            // returns before either of those is written.
            if (isSyncDevice) {
                if (StringUtils.isEmpty(syncResponse
                        .getEncHwkey())) {
                    MyLog.error("system error,synchronous hwKey is empty.");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,synchronous hwKey is empty.");
                }
                byte[] encHwKey = Base64.decode(
                        syncResponse.getEncHwkey(),
                        Base64.DEFAULT);
                byte[] hwkey = masterSecret.decryptData(
                        sharedKey, encHwKey);

                if (hwkey == null || hwkey.length < 1) {
                    MyLog.error("system error,decrypt hardware key failed.");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,decrypt hardware key failed.");
                }

                // save hk key
                if (!DeviceManager
                        .importHwKey(hwkey)) {
                    MyLog.error("system error,import hardware key failed.");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,import hardware key failed.");
                }
            }

            // save device key
            if (!DeviceManager
                    .importDeviceKey(userKey)) {
                MyLog.error("system error,import device key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import device key failed.");
            }

            // save user key
            if (!UserManager
                    .importKeyPair(token.getBytes(),
                            userKey)) {
                MyLog.error("system error,import user key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import user key failed.");
            }

            // Only PIN and gesture types import the decrypted auth info, through a
            // PwdHandleManager built from the context, type, transaction type and user id. For
            // other types the condition short-circuits and authInfo goes unused.
            if ((ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN.getValue()
                    || ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue())
                    && !new PwdHandleManager(
                    ifaaBaseInfo.getContext(),
                    ifaaBaseInfo.getAuthType().getValue(),
                    ifaaBaseInfo.getTransactionType(),
                    ifaaBaseInfo.getUserID()).importHandle(authInfo)) {
                MyLog.error("system error,import authInfo failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import authInfo failed.");
            }

        }

        // The token is logged at debug level and returned as the success message; unlike
        // checkLocalStatus, this method does not save it.
        MyLog.debug("账号服务器已经注册，注册的 TOKEN 为 ： " + token);
        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, token);

    }


    /**
     * Imports keys from a Base64 sync payload passed in with the issued token, using the flags and
     * master secret left by checkStatusInit. Returns null when no sync was requested or when every
     * import succeeds, and returns a SERVER_ERROR result at the first step that fails.
     */
    public EtasResult checkSyncResponse(String syncResponseData, String token) {
        //需要同步设备时，先导入设备密钥和硬件密钥
        if (isSyncDevice) {
            // With a device sync the payload is decoded here for the device and hardware keys and
            // decoded again in the next block; the two blocks share no variables.
            byte[] b64Decode = Base64.decode(syncResponseData, Base64.DEFAULT);
            String syncResp = new String(b64Decode);

            SyncResponse syncResponse = GsonUtil.getAllJson().fromJson(syncResp, SyncResponse.class);

            if (syncResponse == null ||
                    StringUtils.isEmpty(syncResponse.getEncIfaaKey())
                    || StringUtils.isEmpty(syncResponse.getEncHwkey())) {
                MyLog.error("system error,synchronous response parameter is empty.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,synchronous response parameter is empty.");
            }

            KeyExchange respKeyExchange = syncResponse
                    .getKeyExchange();
            if (respKeyExchange == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "keyExchange is null");
            }
            if (respKeyExchange.getRandom() == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server Random is null");
            }
            if (respKeyExchange.getMasterIv() == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server iv is null");
            }


            SessionKey sharedKey = null;
            try {
                sharedKey = masterSecret.calSession(respKeyExchange);
            } catch (Exception e) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
            }

            // As in parseResult's token-not-found branch, the EncIfaaKey field is imported as the
            // device key here.
            byte[] encDeviceKey = Base64.decode(syncResponse.getEncIfaaKey(), Base64.DEFAULT);
            byte[] deviceKey = masterSecret.decryptData(sharedKey, encDeviceKey);

            if (deviceKey == null || deviceKey.length < 1) {
                MyLog.error("system error,decrypt device key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt device key failed.");
            }

            // save deviceKey key
            if (!DeviceManager.importDeviceKey(deviceKey)) {
                MyLog.error("system error,import device key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import device key failed.");
            }

            byte[] encHwKey = Base64.decode(syncResponse.getEncHwkey(), Base64.DEFAULT);
            byte[] hwkey = masterSecret.decryptData(sharedKey, encHwKey);

            if (hwkey == null || hwkey.length < 1) {
                MyLog.error("system error,decrypt hardware key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt hardware key failed.");
            }

            // save hk key
            if (!DeviceManager.importHwKey(hwkey)) {
                MyLog.error("system error,import hardware key  failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import hardware key  failed.");
            }
        }

        // A device sync also runs this block, so the hardware key is imported a second time and
        // the device key is then overwritten with the key decrypted for the user. The device key
        // that remains is the same one parseResult's success path imports.
        if (isSyncUser | isSyncDevice) {
            if (StringUtils.isEmpty(syncResponseData)) {
                MyLog.error("system error,syncResponse is null.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "system error,syncResponse is null.");
            }
            byte[] b64Decode = Base64.decode(syncResponseData, Base64.DEFAULT);
            String syncResp = new String(b64Decode);
            SyncResponse syncResponse = GsonUtil.getAllJson().fromJson(syncResp, SyncResponse.class);
            if (syncResponse == null ||
                    StringUtils.isEmpty(syncResponse.getEncIfaaKey())
                    || StringUtils.isEmpty(syncResponse
                    .getEncAuthInfo())) {
                MyLog.error("system error,synchronous response parameter is empty.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,synchronous response parameter is empty.");
            }
            KeyExchange respKeyExchange = syncResponse.getKeyExchange();
            if (respKeyExchange == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "keyExchange is null");
            }
            if (respKeyExchange.getRandom() == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server Random is null");
            }
            if (respKeyExchange.getMasterIv() == null) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "server iv is null");
            }
            SessionKey sharedKey = null;
            try {
                sharedKey = masterSecret.calSession(respKeyExchange);
            } catch (Exception e) {
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
            }

            // One decrypted key again serves as both the device key and the user key pair, with
            // the token argument as the alias.
            byte[] encUserKey = Base64.decode(
                    syncResponse.getEncIfaaKey(),
                    Base64.DEFAULT);
            byte[] userKey = masterSecret.decryptData(
                    sharedKey, encUserKey);

            if (userKey == null || userKey.length < 1) {
                MyLog.error("system error,decrypt user key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt user key failed.");
            }

            byte[] encAuthInfo = Base64.decode(
                    syncResponse.getEncAuthInfo(),
                    Base64.DEFAULT);
            byte[] authInfo = masterSecret.decryptData(
                    sharedKey, encAuthInfo);
            if (authInfo == null || authInfo.length < 1) {
                MyLog.error("system error,decrypt authInfo failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt authInfo failed.");
            }

            if (isSyncDevice) {
                if (StringUtils.isEmpty(syncResponse.getEncHwkey())) {
                    MyLog.error("system error,synchronous hwKey is empty.");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,synchronous hwKey is empty.");
                }
                byte[] encHwKey = Base64.decode(syncResponse.getEncHwkey(), Base64.DEFAULT);
                byte[] hwkey = masterSecret.decryptData(sharedKey, encHwKey);

                if (hwkey == null || hwkey.length < 1) {
                    MyLog.error("system error,decrypt hardware key failed.");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,decrypt hardware key failed.");
                }

                // save hk key
                if (!DeviceManager.importHwKey(hwkey)) {
                    MyLog.error("system error,import hardware key failed.");
                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,import hardware key failed.");
                }
            }

            // save device key
            if (!DeviceManager.importDeviceKey(userKey)) {
                MyLog.error("system error,import device key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import device key failed.");
            }

            // save user key
            if (!UserManager.importKeyPair(token.getBytes(), userKey)) {
                MyLog.error("system error,import user key failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import user key failed.");
            }

            // Same PIN-or-gesture condition and the same PwdHandleManager arguments as in
            // parseResult.
            if ((ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN.getValue()
                    || ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue()) &&
                    !new PwdHandleManager(ifaaBaseInfo.getContext(), ifaaBaseInfo.getAuthType().getValue(),
                            ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID()).importHandle(authInfo)) {
                MyLog.error("system error,import authInfo failed.");
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import authInfo failed.");
            }
        }
        // Null means nothing failed; this method never returns a SUCCESS result.
        return null;
    }


    /**
     * 检查本地注册状态
     *
     * @param token 待检查的 token
     * @return 检查结果
     * @see IfaaCommon.IFAAErrorCodeEnum
     */
    public EtasResult checkLocalStatus(String token) {

        MyLog.debug("开始检查本地注册状态：token = " + token);

        // The authenticator's status code decides both the result and whether the saved token is
        // kept; the cases are 0, 1 or -1, 2, and anything else.
        int status = ifaaBaseInfo.getAuthenticator().checkUserStatus(token);

        MyLog.debug("本地注册状态： status = " + status);

        EtasResult result = null;
        switch (status) {
            // 0 reports STATUS_NOT_REGISTERED, with the auth type's name in the message.
            case 0:
                String error = "本地" + ifaaBaseInfo.getAuthType().getName() + "尚未注册";
                MyLog.info(error);
                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, error);
                break;
            case 1:
            // 1 and -1 share the deleted result: registration exists locally, but its registered
            // data was removed.
            case -1:
                String deleted = "本地" + ifaaBaseInfo.getAuthType().getName() + "已经注册，但是注册的" + ifaaBaseInfo.getAuthType().getName() + "数据已经被删除";
                MyLog.info(deleted);
                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_DELETED, deleted);
                break;
            case 2:
                // Only status 2 saves the given token, replacing whatever was saved before, and
                // returns it as the SUCCESS message.
                ifaaSharedPreferences.saveIfaaToken(token);
                String tips = "账号本地已经注册，注册的 TOKEN 为 ： " + token;
                MyLog.info(tips);
                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, token);
                break;
            // Any other value, for example 3 or -2, gives CLIENT_ERROR.
            default:
                String defaultError = "错误 ： 本地注册状态异常";
                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, defaultError);
                break;
        }

        // Clearing covers 0 and the default case. For example, status 0 or 3 empties the store,
        // while 1 and -1 keep the old saved token and 2 has just saved the new one.
        if (status != 2 && status != 1 && status != -1) {
            //本地未注册或状态异常时，清除本地保存的 token
            MyLog.info("清除本地保存的 token 信息, token = " + token);
            ifaaSharedPreferences.saveIfaaToken(null);
        }

        return result;
    }

}
