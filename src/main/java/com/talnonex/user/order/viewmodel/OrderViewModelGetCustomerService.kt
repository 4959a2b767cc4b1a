/*
 * Fetches customer-service details from the shared API client, which takes no arguments for this
 * request.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.CustomerServiceData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.user.order.repository.OrderRepository

//获取客服信息
suspend fun OrderRepository.getCustomerService(): BaseResponse<CustomerServiceData> {
    // The reply is not checked here, so callers handle a failure status.
    return ApiManager.api.getCustomerService()
}
