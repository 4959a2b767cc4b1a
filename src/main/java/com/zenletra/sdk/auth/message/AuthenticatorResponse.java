/*
 * Immutable result passed to AuthenticatorCallback.onResult: a code, plus data and error text,
 * either of which may be null.
 */
package com.zenletra.sdk.auth.message;

/** Outcome of an authenticator operation: 100 ok, 101 failure, 102 canceled, 103 no match, 113 timeout, 129 locked, 405 no answer. */
public class AuthenticatorResponse {
    /**
     * AuthManager sends this code with the IFAF message JSON as data.
     */
    public static final int RESULT_SUCCESS = 100;
    /**
     * The code used for unknown message types, non-zero TA statuses and caught exceptions.
     */
    public static final int RESULT_FAIL_OTHER = 101;
    private final int result;
    private final String data;
    private final String errorMessage;

    public AuthenticatorResponse(int result, String data, String errorMessage) {
        this.result = result;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public int getResult() {
        return result;
    }

    public String getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
