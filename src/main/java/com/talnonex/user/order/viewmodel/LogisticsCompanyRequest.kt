/*
 * Fetches the logistics company list straight from the shared API, with no view model involved. It
 * returns the whole response wrapper, so callers unpack the data themselves.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.LogisticsCompanyData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * 获取物流公司数据请求类
 */
class LogisticsCompanyRequest {
    suspend operator fun invoke():BaseResponse<LogisticsCompanyData>{
        return ApiManager.api.getLogisticsCompany()
    }
}
