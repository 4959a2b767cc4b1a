package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * No status check happens here; the caller must read the returned response.
 */
suspend fun OrderViewModel.confirmOrder(orderNo : String): BaseResponse<Any>{
    return ApiManager.api.confirmOrder(orderNo)
}
