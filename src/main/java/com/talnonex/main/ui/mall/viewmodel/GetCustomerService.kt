/*
 * Fetches customer service data directly through ApiManager's shared api, not through the view
 * model's repository.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.CustomerServiceData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

suspend fun getCustomerService(): BaseResponse<CustomerServiceData> {
    return ApiManager.api.getCustomerService()
}
