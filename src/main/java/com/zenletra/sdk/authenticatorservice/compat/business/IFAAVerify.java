/*
 * Handles an authentication request in the same order as registration but without creating keys.
 * It parses AuthRequestParam, checks the server certificate chain with DeviceManager, and verifies
 * the server's SHA-256 RSA PKCS#1 v1.5 signature over the auth data using the certificate's n and
 * e. It then encodes an AuthResponseParam. Failures return a nonzero status with no data; success
 * returns status 0 with the encoded response.
 */
package com.zenletra.sdk.authenticatorservice.compat.business;

import android.content.Context;

import com.zenletra.sdk.auth.AuthenticatorLOG;
import com.zenletra.sdk.authenticatorservice.compat.entity.base.IFAACert;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.AuthRequestParam;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.AuthResponseParam;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.SecurityResult;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.util.RSAUtils;

import java.security.PublicKey;

public class IFAAVerify {
    private Context context;

    public IFAAVerify(Context context) {
        this.context = context;
    }

    public SecurityResult doVerify(byte[] reqData) {
        // Empty input shares its status with error code 1001.
        if (reqData == null || reqData.length < 1) {
            AuthenticatorLOG.error("reqData is null.");
            return new SecurityResult(2046820355, null);
        }
        try {
            AuthRequestParam authRequest = new AuthRequestParam(reqData);
            IFAACert serverCert = authRequest.getCertChain();
            if (!DeviceManager.verifyServer(serverCert.getCertChain(), serverCert.getSign())) {
                AuthenticatorLOG.error("verify server cert failed.");
                return new SecurityResult(2046820362, null);
            }
            byte[] srcData = authRequest.getAuthData();
            byte[] signature = authRequest.getSign();
            try {
                // Any exception while building the key or verifying maps to the same status as a
                // failed certificate or signature check.
                PublicKey publicKey = RSAUtils.getPublicKey(serverCert.getN(), serverCert.getE());
                boolean verifyResult =
                        RSAUtils.verify(publicKey, srcData, signature,
                                RSAUtils.RSASignAlgorithm.SHA256_PKCS1_1_5.getAlgorithm());
                if (!verifyResult) {
                    AuthenticatorLOG.error("verify server signature failed.");
                    return new SecurityResult(2046820362, null);
                }
            } catch (Exception e) {
                AuthenticatorLOG.error(e);
                return new SecurityResult(2046820362, null);
            }
            // The response is built only after both checks pass, so an unverified request never
            // produces one.
            AuthResponseParam authResponse = new AuthResponseParam(context, authRequest);
            byte[] resData = authResponse.genResponseEncode();
            return new SecurityResult(0, resData);

        } catch (AuthenticatorException e) {
            SecurityResult result;
            switch (e.getErrCode()) {
                case 1001:
                    result = new SecurityResult(2046820355, null);
                    break;
                case 1005:
                    result = new SecurityResult(2046820374, null);
                    break;
                case 1006:
                    result = new SecurityResult(2046820361, null);
                    break;
                default:
                    result = new SecurityResult(2046820353, null);
                    break;
            }
            AuthenticatorLOG.error(e);
            return result;
        }
    }
}
