/*
 * Confirms shipment of an order: on invoke it builds a body from the order number, shipping code
 * and shipping number, then posts it through the shared API.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.OrderShipmentBody
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * 确认发货
 */
class OrderShipmentRequest(
    private val orderNo: String,
    private val shippingCode: String,
    private val shippingNo: String
) {
    /**
     * A fresh body is built on every call, so the same instance can be invoked again to resend.
     */
    suspend operator fun invoke(): BaseResponse<Nothing> {
        // 第四个参数使用默认值
        val body = OrderShipmentBody(orderNo, shippingCode, shippingNo)
        return ApiManager.api.orderShipment(body)
    }
}
