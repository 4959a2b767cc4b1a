/*
 * File-private twin of the label-details handler: toasts non-empty messages and publishes null as
 * empty.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

private fun MallViewModel.handleRongTokenError(code: Int, message: String?) {
    if (!message.isNullOrEmpty()) {
        ToastUtils.showTips(message)
    }
    errorListLiveData.value = message ?: ""
}
