/*
 * Checked error of the software authenticator with an optional numeric code. The message-only and
 * cause-only constructors leave the code at 0, so 0 means no specific code.
 */
package com.zenletra.sdk.authenticatorservice.compat.exception;

/** 1001: the request cannot be parsed. */
public class AuthenticatorException extends Exception {
    public static final int ERR_BAD_REQUEST = 1001;
    private int errCode;

    public AuthenticatorException(String message) {
        super(message);
    }

    public AuthenticatorException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public AuthenticatorException(Throwable cause) {
        super(cause);
    }

    public int getErrCode() {
        return errCode;
    }
}
