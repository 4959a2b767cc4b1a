package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * Unlike the other order actions, the response data here is typed as nullable.
 */
suspend fun OrderViewModel.confirmPickup(orderNo : String): BaseResponse<Any?>{
    return ApiManager.api.confirmPickup(orderNo)
}
