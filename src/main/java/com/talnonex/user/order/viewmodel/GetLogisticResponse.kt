/*
 * Holds a logistics company code, tracking code and phone number, and on invoke forwards all three
 * to the view model's order repository to look up one logistics item.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.LogisticsItem

/**
 * 获取物流信息请求
 */
class GetLogisticResponse(
    private val viewModel: OrderViewModel,
    private val logisticCompanyCode: String,
    private val logisticCode: String,
    private val phone: String
) {
    suspend operator fun invoke(): LogisticsItem? {
        // The result is nullable, so callers must handle a missing item.
        return viewModel.orderRepository.getLogistic(logisticCompanyCode, logisticCode, phone)
    }
}
