package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * Same pattern as cancelOrder: orderNo passes through, and the response is returned unchecked.
 */
suspend fun OrderViewModel.deleteOrder(orderNo : String): BaseResponse<Any>{
    return ApiManager.api.deleteOrder(orderNo)
}
