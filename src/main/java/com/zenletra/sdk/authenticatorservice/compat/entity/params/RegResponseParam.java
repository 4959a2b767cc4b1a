package com.zenletra.sdk.authenticatorservice.compat.entity.params;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthInfoManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.UserManager;

/**
 * Registration answer: encode(body, signature) with body = encode(token, device id, the request's data,
 * the new public key (X.509), the current password handle), signed by the new user key.
 */
public class RegResponseParam {
    private final Context context;
    private final RegRequestParam request;

    public RegResponseParam(Context context, RegRequestParam request) {
        this.context = context;
        this.request = request;
    }

    public byte[] genResponseEncode() throws AuthenticatorException {
        byte[] token = request.getToken();
        try {
            byte[] body = BaseRequestParam.encode(token, DeviceManager.getDeviceId(context), request.getRegData(),
                    UserManager.getPubkey(token).getEncoded(), AuthInfoManager.getInstance().getCurrentAuthInfo());
            return BaseRequestParam.encode(body, UserManager.sign(UserManager.getKeyAlgorithm(token), token, body));
        } catch (Exception e) {
            throw new AuthenticatorException(e);
        }
    }
}
