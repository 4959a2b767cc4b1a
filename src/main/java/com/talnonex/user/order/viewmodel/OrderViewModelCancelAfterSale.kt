/*
 * Cancels an after-sale request by its return id through the shared API client and passes back the
 * data-less reply.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.user.order.repository.OrderRepository

suspend fun OrderRepository.cancelAfterSale(returnId: String): BaseResponse<Nothing> {
    return ApiManager.api.cancelAfterSale(returnId)
}
