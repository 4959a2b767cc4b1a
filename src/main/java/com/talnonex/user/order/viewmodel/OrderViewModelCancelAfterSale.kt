package com.talnonex.user.order.viewmodel

import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * Must be called from a coroutine; failure shows up only in the returned response.
 */
suspend fun OrderViewModel.cancelAfterSale(returnId: String): BaseResponse<Any> {
    return ApiManager.api.cancelAfterSale(returnId)
}
