/*
 * Builds the category list error callback, which shows the message as a tip and then posts it to
 * the view model's error LiveData.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

/**
 * 品类列表数据错误
 */
internal fun categoryAllError(viewModel: MallViewModel): (suspend (Int, String?) -> Unit) =
    { code, msg ->
        if (!msg.isNullOrEmpty()) {
            // Only a nonempty message shows a tip, but the LiveData below is set in every case,
            // with an empty string when the message is null.
            ToastUtils.showTips(msg)
        }
        viewModel.errorListLiveData.value = "${msg ?: ""}"
    }
