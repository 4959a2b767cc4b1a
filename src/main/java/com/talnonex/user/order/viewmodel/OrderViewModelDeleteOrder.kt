/*
 * Deletes an order by its order number through the shared API client and passes back the data-less
 * reply.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.user.order.repository.OrderRepository

suspend fun OrderRepository.deleteOrder(orderNo : String): BaseResponse<Nothing>{
    return ApiManager.api.deleteOrder(orderNo)
}
