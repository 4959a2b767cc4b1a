/*
 * Handles a failed subscribe by showing any non-empty message as a tip and posting it to the error
 * list.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

class SubscribeGoodsResponseError(private val viewModel: GoodsViewModel) {
    suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
        if (!errorMsg.isNullOrEmpty()) {
            ToastUtils.showTips(errorMsg)
        }
        // Null becomes an empty string, so the error list still receives a value.
        viewModel.errorListLiveData.value = errorMsg ?: ""
    }
}
