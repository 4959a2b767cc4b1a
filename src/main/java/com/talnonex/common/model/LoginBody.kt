package com.talnonex.common.model

/**
 * Description: 登陆请求内容体
 */
data class LoginBody(
    /**
     * 1-验证码登陆、3-密码登陆、4-一键登陆
     */
    val loginType: Int,
    /**
     * loginType=2, loginType=3的情况下必传
     */
    val mobile: String,
    /**
     * loginType=3的情况下必传
     */
    val password: String = "",
    /**
     * loginType=1, loginType=2的情况下必传
     */
    val smsCode: String = "",
    /**
     * loginType=4情况必传
     */
    val accessToken: String = "",

    /**
     * 设备唯一标识
     */
    val oaid: String = "",

    /**
     * 设备唯一标识
     */
    val androidId: String = "",

    /**
     * 设备类型 1-手机 2-平板
     */
    val deviceType: Int = 1,
)
