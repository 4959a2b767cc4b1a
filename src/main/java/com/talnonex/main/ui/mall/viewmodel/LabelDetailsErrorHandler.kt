/*
 * Turns a failed label-details request into a toast and an error-list update.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

internal fun MallViewModel.handleLabelDetailsError(code: Int, message: String?) {
    if (!message.isNullOrEmpty()) {
        ToastUtils.showTips(message)
    }
    // A null message is published as an empty string; setting value directly needs the main
    // thread.
    errorListLiveData.value = message ?: ""
}
