/*
 * Registration request: the same seven-field parse as every request, with field 5 exposed as the
 * registration data echoed in the registration response.
 */
package com.zenletra.sdk.authenticatorservice.compat.entity.params;

import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;

public class RegRequestParam extends BaseRequestParam {

    public RegRequestParam(byte[] request) throws AuthenticatorException {
        super(request);
    }

    public byte[] getRegData() {
        return getData();
    }
}
