package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.BrandItem
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

/**
 * 品牌详情数据请求
 */
internal fun brandDataRequest(id: String): (suspend () -> BaseResponse<BrandItem>) =
    { ApiManager.api.getBrandData(id) }
