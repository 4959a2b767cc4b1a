package com.talnonex.common.model

/**
 * 订单数量统计
 */
data class OrderNumberData(
    val totalCount: Int = 0,
    val unpaidCount: Int = 0,
    val waitPickupCount: Int = 0,
    val unshippedCount: Int = 0,
    val shippedCount: Int = 0,
    val receivedCount: Int = 0,
    val closedCount: Int = 0,
    val afterSaleCount: Int = 0
)
