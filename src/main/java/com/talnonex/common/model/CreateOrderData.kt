package com.talnonex.common.model

/**
 * orderNo is the only mutable field; every other value is fixed once built.
 */
data class CreateOrderData(
    // 订单号
    var orderNo: String = "",
    // 订单id
    val orderId: String = "",
    // 支付金额
    val paymentAmount: Long = 0,
    // 支付方式
    val paymentMethod: String = "",
    // 支付参数
    val paymentParams: PaymentParams = PaymentParams(),
    // 支付状态
    val payStatus: Int = 0,
    // 过期时间
    val expiresIn: Int = 0,
    // 订单状态名称
    val orderStatusName: String = ""
)
