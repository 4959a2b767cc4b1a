/*
 * Defines the numeric result codes an IFAA server reply can carry and a check that turns one code
 * into a success flag. Each enum constant wraps a fixed int exposed through getValue.
 * checkIfaaResponseCode compares an incoming int against those values in turn and logs a message
 * for the matching code. EtasTemplateUpdater tests several specific codes itself first and uses
 * the check only to separate success from the remaining failures.
 */
package com.valmeza.etas.implememt;

import com.valmeza.etas.utils.MyLog;

public class Common {

    public enum IFAA_RESPONSE_CODES {

        /**
         * Values run 0 through 13, then 15 through 18. No constant has the value 14, so a reply
         * carrying 14 is treated as unknown by checkIfaaResponseCode.
         */
        IFAA_ERR_SUCCESS(0), IFAA_ERR_UNKNOWN(1), IFAA_ERR_TOKEN_NOT_FOUND(
                2), IFAA_ERR_WRONG_PARAM(3), IFAA_ERR_NOT_MATCH(
                4), IFAA_ERR_INVALID_SIG(5), IFAA_ERR_TIMEOUT(
                6), IFAA_ERR_WRONG_CHALLENGE(7), IFAA_ERR_WRONG_AUTHDATAINDEX(
                8), IFAA_ERR_POLICY_REJECTED(9), IFAA_ERR_USER_REJECTED(
                10), IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND(
                11), IFAA_ERR_DEVICE_MODEL_NOT_FOUND(12), IFAA_ERR_SIGNATURE_FAIL(
                13), IFAA_ERR_DEVICE_KEY_NOT_FOUND(
                15), IFAA_ERR_AUTHENTICATOR_DISABLE(
                16), IFAA_ERR_AUTHENTICATOR_NOT_FOUND(17), IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH(
                18);

        /**
         * Fixed at construction. The ordinal stops matching it from IFAA_ERR_DEVICE_KEY_NOT_FOUND
         * onward (ordinal 14, value 15), so comparisons with server codes must use getValue, not
         * ordinal().
         */
        private final int value;

        IFAA_RESPONSE_CODES(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 验证 SP 服务器相应信息是否成功
     *
     * @param code SP 服务器返回值的解析值
     * @return true 代表验证成功 , false 代表验证失败
     */
    public static boolean checkIfaaResponseCode(int code) {
        // Only code 0 returns true; every other branch logs an error and returns false, so the
        // result itself does not say which failure occurred beyond the log line.
        if (code == IFAA_RESPONSE_CODES.IFAA_ERR_SUCCESS.getValue()) {
            MyLog.debug("服务器返回成功");
            return true;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_UNKNOWN.getValue()) {
            MyLog.error("系统异常，未知错误");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_TOKEN_NOT_FOUND.getValue()) {
            MyLog.error("没有找到请求token对应的信息");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_WRONG_PARAM.getValue()) {
            MyLog.error("参数有误");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_NOT_MATCH.getValue()) {
            MyLog.error("token对应的信息不匹配");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_INVALID_SIG.getValue()) {
            MyLog.error("IFAA协议体签名错误");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_TIMEOUT.getValue()) {
            MyLog.error("请求CHALLENGE超时");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_WRONG_CHALLENGE.getValue()) {
            MyLog.error("没有找到挑战码");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_WRONG_AUTHDATAINDEX.getValue()) {
            MyLog.error("指位已变更，指位不匹配");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_POLICY_REJECTED.getValue()) {
            MyLog.error("请联系管理员，IFAA 已被风险策略禁用");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_USER_REJECTED.getValue()) {
            MyLog.error("联系管理员，此用户已经被IFAA禁用");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_APPID_NOT_FOUNDAPPID_NOT_FOUND.getValue()) {
            MyLog.error("联系管理员，应用白名单中未设置");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_MODEL_NOT_FOUND.getValue()) {
            MyLog.error("联系管理员，设备型号不存在");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_SIGNATURE_FAIL.getValue()) {
            MyLog.error("联系管理员，设备密钥被禁用");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_DEVICE_KEY_NOT_FOUND.getValue()) {
            MyLog.error("联系管理员，认证器被禁用");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_AUTHENTICATOR_DISABLE.getValue()) {
            MyLog.error("联系管理员，认证器被禁用");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_AUTHENTICATOR_NOT_FOUND.getValue()) {
            MyLog.error("联系管理员，未找到相应的认证器");
            return false;
        } else if (code == IFAA_RESPONSE_CODES.IFAA_ERR_PROTECT_PAYLOAD_NOT_MATCH.getValue()) {
            MyLog.error("联系管理员，受保护的业务数据不匹配");
            return false;
        } else {
            // Any int not equal to a constant's value, such as 14 or a negative number, lands here
            // and is logged with its raw value.
            MyLog.error("错误码 " + code + " 未知 ！！");
            return false;
        }
    }
}
