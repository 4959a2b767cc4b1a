/*
 * Handles a registration request. It parses the request into RegRequestParam, checks the server
 * certificate chain with DeviceManager, and verifies the server's SHA-256 RSA PKCS#1 v1.5
 * signature over the registration data using the certificate's n and e. It then generates an
 * ECDSA-256 user key pair for the request token and encodes a RegResponseParam. Both checks run
 * before key generation, so a request failing either check creates no key. Failures return a
 * nonzero status with no data; success returns status 0 with the encoded response.
 */
package com.zenletra.sdk.authenticatorservice.compat.business;

import android.content.Context;

import com.zenletra.sdk.auth.AuthenticatorLOG;
import com.zenletra.sdk.authenticatorservice.compat.constants.KeyType;
import com.zenletra.sdk.authenticatorservice.compat.entity.base.IFAACert;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.RegRequestParam;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.RegResponseParam;
import com.zenletra.sdk.authenticatorservice.compat.entity.params.SecurityResult;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.UserManager;
import com.zenletra.sdk.util.RSAUtils;

import java.security.PublicKey;

public class IFAARegister {
    private Context context;

    public IFAARegister(Context context) {
        this.context = context;
    }

    public SecurityResult doRegister(byte[] reqData) {
        // Null or empty input is rejected before parsing, with the same status that error code
        // 1001 gets.
        if (reqData == null || reqData.length < 1) {
            AuthenticatorLOG.error("reqData is null.");
            return new SecurityResult(2046820355, null);
        }
        try {
            RegRequestParam regRequest = new RegRequestParam(reqData);
            IFAACert serverCert = regRequest.getCertChain();
            if (!DeviceManager.verifyServer(serverCert.getCertChain(), serverCert.getSign())) {
                AuthenticatorLOG.error("verify server cert failed.");
                return new SecurityResult(2046820362, null);
            }
            byte[] srcData = regRequest.getRegData();
            byte[] signature = regRequest.getSign();
            try {
                // The signature is checked with the key built from the certificate's n and e, in
                // addition to the chain check. Any exception here, such as a malformed key, maps
                // to the same status as a failed check.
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
            try {
                // A failure here returns its own status, 2046820363, and stops before a response
                // is built.
                UserManager.genKeyPair(regRequest.getToken(), KeyType.KEY_ECDSA256);
            } catch (Exception e) {
                AuthenticatorLOG.error("generate user key pair failed." + e.getMessage());
                AuthenticatorLOG.error(e);
                return new SecurityResult(2046820363, null);
            }
            RegResponseParam regResponse = new RegResponseParam(context, regRequest);
            byte[] resData = regResponse.genResponseEncode();
            return new SecurityResult(0, resData);

        } catch (AuthenticatorException e) {
            SecurityResult result;
            switch (e.getErrCode()) {
                case 1001:
                    result = new SecurityResult(2046820355, null);
                    break;
                case 1003:
                    result = new SecurityResult(2046820374, null);
                    break;
                case 1004:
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
