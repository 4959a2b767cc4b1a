package com.talnonex.common.model

/**
 * 期望实名认证结果返回的实体
 */
data class RealNameResultBody(var certifyId: String? = null)
