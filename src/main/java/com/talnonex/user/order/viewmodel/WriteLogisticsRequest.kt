/*
 * Submits the return shipment's logistics for a return order: on invoke, the return id, shipping
 * code and shipping company go into one body posted through the shared API.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.SubmitLogisticsBody
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * 退货订单 - 填写物流
 */
class WriteLogisticsRequest(
    private val returnId: String,
    private val shippingCode: String,
    private val shippingCompany: String
) {
    /**
     * With BaseResponse<Nothing> the data can only be null, so callers judge success from the
     * wrapper alone.
     */
    suspend operator fun invoke(): BaseResponse<Nothing> {
       val body = SubmitLogisticsBody(returnId, shippingCode, shippingCompany)
       return ApiManager.api.writeLogistics(body)
    }
}
