package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * returnId is not used here; the order is addressed by orderNo alone.
 */
suspend fun OrderViewModel.cancelOrder(orderNo : String): BaseResponse<Any>{
    return ApiManager.api.cancelOrder(orderNo)
}
