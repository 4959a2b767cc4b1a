/*
 * Error handler for a goods release that shows a tip for a non-empty message, then posts it to the
 * error list.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

class ReleaseGoodsResponseError(private val viewModel: GoodsViewModel) {
    suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
        if (!errorMsg.isNullOrEmpty()) {
            ToastUtils.showTips(errorMsg)
        }
        // A null message is posted as an empty string, so observers never get null.
        viewModel.errorListLiveData.value = errorMsg ?: ""
    }
}
