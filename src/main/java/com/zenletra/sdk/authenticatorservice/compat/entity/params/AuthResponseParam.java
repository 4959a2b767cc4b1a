/*
 * Builds the signed answer to an authentication request. It fails with code 1006 when no user key
 * exists for the request's token. The body holds the token, device id, the request's data and
 * AuthInfoManager's current handle, so that handle must be recorded before this runs. The body is
 * then signed with the user key stored under the token.
 */
package com.zenletra.sdk.authenticatorservice.compat.entity.params;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthInfoManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.UserManager;

/** Authentication answer: encode(body, signature) with body = encode(token, device id, the request's data, the password handle). */
public class AuthResponseParam {
    private final Context context;
    private final AuthRequestParam request;

    public AuthResponseParam(Context context, AuthRequestParam request) {
        this.context = context;
        this.request = request;
    }

    public byte[] genResponseEncode() throws AuthenticatorException {
        byte[] token = request.getToken();
        // Checked first, so a missing key gives code 1006 rather than a wrapped exception with
        // code 0.
        if (!UserManager.isKeyEntry(token)) {
            throw new AuthenticatorException(1006, "no key registered for this token");
        }
        try {
            byte[] body = BaseRequestParam.encode(token, DeviceManager.getDeviceId(context), request.getAuthData(),
                    AuthInfoManager.getInstance().getCurrentAuthInfo());
            // The output is two length-prefixed fields, body then signature, so
            // BaseRequestParam.decode splits it back into those two.
            return BaseRequestParam.encode(body, UserManager.sign(UserManager.getKeyAlgorithm(token), token, body));
        } catch (Exception e) {
            // Any other failure becomes an AuthenticatorException with code 0 that keeps the
            // cause.
            throw new AuthenticatorException(e);
        }
    }
}
