/*
 * Stores an order number and order type, and on invoke passes both to the view model's order
 * repository to get the order's logistics data, which may be null.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.LogisticsData

/**
 * 物流信息请求类
 */
class LogisticsRequest(
    private val viewModel: OrderViewModel,
    private val orderNo: String,
    private val orderType: Int
) {
    suspend operator fun invoke(): LogisticsData? {
        return viewModel.orderRepository.getLogistics(orderNo, orderType)
    }
}
