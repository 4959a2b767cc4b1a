package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.CustomerServiceData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

//获取客服信息
suspend fun OrderViewModel.getCustomerService(): BaseResponse<CustomerServiceData> {
    // Nothing is cached here, so each call reaches ApiManager.api again.
    return ApiManager.api.getCustomerService()
}
