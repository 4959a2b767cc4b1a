package com.talnonex.common.model

/**
 * 实名初始化返回的结果
 */
data class RealnameInitResponse(var certifyId: String? = null )
