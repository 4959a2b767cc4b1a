package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.user.order.repository.OrderRepository

/**
 * Like the other order actions, the endpoint answers no data.
 */
suspend fun OrderRepository.confirmPickup(orderNo : String): BaseResponse<Nothing>{
    return ApiManager.api.confirmPickup(orderNo)
}
