/*
 * Stores an order number and, on invoke, asks the view model's order repository for that order's
 * tracking data, which may be null.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.LogisticsData

/**
 * 物流信息请求类
 */
class LogisticInfoRequest(
    private val viewModel: OrderViewModel,
    private val orderNo: String
) {
    suspend operator fun invoke(): LogisticsData? {
        return viewModel.orderRepository.gettrackinfo(orderNo)
    }
}
