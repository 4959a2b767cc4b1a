/*
 * Authentication request: the common seven-field parse, with field 5 exposed as the data echoed in
 * AuthResponseParam's body.
 */
package com.zenletra.sdk.authenticatorservice.compat.entity.params;

import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;

public class AuthRequestParam extends BaseRequestParam {

    public AuthRequestParam(byte[] request) throws AuthenticatorException {
        super(request);
    }

    public byte[] getAuthData() {
        return getData();
    }
}
