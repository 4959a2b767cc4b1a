/*
 * Fetches the progress of a return, keyed by its return id, from the shared API client.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.ReturnReasonProgressData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.user.order.repository.OrderRepository

/**
 * 获取退货进度信息
 * */
suspend fun OrderRepository.getAfterSaleProgress(returnId : String) : BaseResponse<ReturnReasonProgressData>{
    // No checking happens here, so callers read the status and ReturnReasonProgressData from the
    // response.
    return ApiManager.api.getAfterSaleProgress(returnId)
}
