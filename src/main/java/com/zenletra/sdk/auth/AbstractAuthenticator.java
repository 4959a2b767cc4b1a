/*
 * Base for authenticators that routes an asynchronous message to one of three subclass hooks by
 * its type code. Any other type is answered at once through the callback with result 101 and the
 * type in the error text. The synchronous process form returns null, so callers must use the
 * callback form.
 */
package com.zenletra.sdk.auth;

import android.content.Context;

import com.zenletra.sdk.auth.message.AuthenticatorMessage;
import com.zenletra.sdk.auth.message.AuthenticatorResponse;

/** Dispatches a message by its type: 2 register, 3 authenticate, 4 deregister. */
public abstract class AbstractAuthenticator implements IAuthenticator {
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_AUTHENTICATE = 3;
    public static final int TYPE_DEREGISTER = 4;
    /**
     * Not assigned here; subclasses are expected to set it.
     */
    protected Context context;

    /** Only the asynchronous form is supported. */
    @Override
    public String process(AuthenticatorMessage message) {
        return null;
    }

    @Override
    public void process(AuthenticatorMessage message, AuthenticatorCallback callback) {
        // The message must be non-null, and for an unknown type the callback must be non-null too.
        switch (message.getType()) {
            case TYPE_REGISTER:
                doRegister(message, callback);
                break;
            case TYPE_AUTHENTICATE:
                doAuthenticate(message, callback);
                break;
            case TYPE_DEREGISTER:
                doDeregister(message, callback);
                break;
            default:
                callback.onResult(new AuthenticatorResponse(AuthenticatorResponse.RESULT_FAIL_OTHER, null,
                        "unknown message type " + message.getType()));
        }
    }

    protected abstract void doRegister(AuthenticatorMessage message, AuthenticatorCallback callback);

    protected abstract void doAuthenticate(AuthenticatorMessage message, AuthenticatorCallback callback);

    protected abstract void doDeregister(AuthenticatorMessage message, AuthenticatorCallback callback);
}
