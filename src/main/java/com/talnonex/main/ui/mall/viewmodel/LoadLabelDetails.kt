/*
 * Requests one label's details and returns the wrapped response, leaving success checks and error
 * handling to the caller.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.LabelDetailsData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

internal suspend fun loadLabelDetails(labelId: String): BaseResponse<LabelDetailsData> {
    return ApiManager.api.getLabelDetails(labelId)
}
