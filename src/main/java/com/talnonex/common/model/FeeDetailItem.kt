package com.talnonex.common.model

/**
 * Every field defaults to null, so callers must handle each being absent.
 */
data class FeeDetailItem(
    var amount: Int? = null,
    /**
     * 金额描述
     */
    var details: String? = null,
    /**
     * 费用名称
     */
    var name: String? = null,
    /**
     * 基本费用是 dp（自定义物品 dp 每件）
     */
    var type: String? = null,
    var value: String? = null,

)
