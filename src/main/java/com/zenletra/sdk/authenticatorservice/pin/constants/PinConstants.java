/*
 * Intent extra keys under which the PIN screens get the user id and transaction type.
 */
package com.zenletra.sdk.authenticatorservice.pin.constants;

public class PinConstants {
    public static final String PIN_KEY_USER_ID = "pin_key_user_id";
    public static final String PIN_KEY_TRANSACTION_TYPE = "pin_key_transaction_type";
}
