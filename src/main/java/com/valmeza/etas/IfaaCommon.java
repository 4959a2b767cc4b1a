/*
 * Shared enums of the SDK: error codes with fixed integer values, authenticator status events, the
 * flow step each request belongs to, and cipher suites with numeric ids. Callers read the numbers
 * through getValue().
 */
package com.valmeza.etas;

/** Result codes, authenticator statuses, flow steps and cipher suites of the ETAS SDK. */
public class IfaaCommon {

    /** Codes handed to callers. CLIENT_ERROR, CANCELED, AUTH_FAIL and SYSTEM_BLOCK share the authenticator's raw codes (101, 102, 103, 129). */
    public enum IFAAErrorCodeEnum {
        SUCCESS(0), STATUS_REGISTERED(1), STATUS_NOT_SUPPORT(2), STATUS_NOT_ENROLLED(3), STATUS_NOT_REGISTERED(4),
        STATUS_DELETED(5), STATUS_RESULT_TEE_ERROR(6), STATUS_RESULT_FALLBACK(7), STATUS_RESULT_SYSTEM_ERROR(8),
        SERVER_ERROR(9), CLIENT_ERROR_MULTI_FP_NOT_SUPPORT(10), NETWORK_ERROR(11), PERMISSION_DENIED(12),
        POLICY_REJECTED(13), USER_REJECTED(14), APPID_NOT_FOUNDAPPID_NOT_FOUND(15), DEVICE_MODEL_NOT_FOUND(16),
        ERR_SIGNATURE_FAIL(17), DEVICE_KEY_NOT_FOUND(18), AUTHENTICATOR_DISABLE(19), AUTHENTICATOR_NOT_FOUND(20),
        PROTECT_PAYLOAD_NOT_MATCH(21), WRONG_AUTHDATAINDEX(22),
        CLIENT_ERROR(101), STATUS_RESULT_CANCELED(102), STATUS_RESULT_AUTH_FAIL(103), STATUS_RESULT_TIMEOUT(113),
        STATUS_RESULT_SYSTEM_BLOCK(129);

        /**
         * The numbers are not contiguous (0 to 22, then 101 to 129), so a code's number cannot be
         * derived from ordinal().
         */
        private final int value;

        IFAAErrorCodeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The dialog activities open, update and close themselves according to these events.
     */
    public enum AuthStatusCode {
        STATUS_WAITING_FOR_INPUT, STATUS_INPUTTING, STATUS_NO_MATCH, RESULT_SUCCESS, RESULT_FAIL, RESULT_CANCELED,
        RESULT_FALLBACK, RESULT_SYSTEMBLOCK, RESULT_TIMEOUT, RESULT_COMPLETED
    }

    /**
     * Each HTTP request carries one of these, and IfaaClientImpl hands it back with the response
     * so the caller knows which step it answers.
     */
    public enum IFAAProcess {
        REG_GETREQ, REG_SENDRESP, AUTH_GETREQ, AUTH_SENDRESP, DEREG_REQ, CHECK_REG_STATUS, MUITLFINGERS_AUTH_SENDRESP
    }

    public enum EtasCipherSuite {
        ECDSA_AES256_SHA256(1), RSA_AES256_SHA256(2);

        private final int value;

        EtasCipherSuite(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
