/*
 * Asks the view model's order repository for order counts. The nullable isSeller flag is passed
 * through unchanged, so a null reaches the repository as is.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.OrderNumberData

/**
 * 获取订单数量请求类
 */
class OrderNumberRequest(
    private val viewModel: OrderViewModel,
    private val isSeller: Boolean?
) {
    suspend operator fun invoke(): OrderNumberData? {
        return viewModel.orderRepository.getOrderNumber(isSeller)
    }
}
