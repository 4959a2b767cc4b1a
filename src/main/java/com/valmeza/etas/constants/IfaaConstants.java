/*
 * String keys for the gesture screen's intent extras: the register-view flag, the maximum number
 * of attempts, the user id and the transaction type.
 */
package com.valmeza.etas.constants;

/** Intent extras of the gesture screen. */
public class IfaaConstants {
    public static final String IFAA_KEY_IS_REGISTER_VIEW = "ifaa_key_is_register_view";
    public static final String IFAA_KEY_MAX_AUTH_NUM = "ifaa_key_max_auth_num";
    public static final String IFAA_KEY_USER_ID = "ifaa_key_user_id";
    public static final String IFAA_KEY_TRANSACTION_TYPE = "ifaa_key_transaction_type";
}
