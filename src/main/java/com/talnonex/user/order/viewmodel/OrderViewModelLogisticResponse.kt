/*
 * Shows the server message as a toast tip after loading logistics.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.framework.toast.ToastUtils

//物流信息加载提示
internal suspend fun logisticResponse(code: Int?, message: String?) {
    // A null or empty message shows nothing.
    if (!message.isNullOrEmpty())
    ToastUtils.showTips(message)
}
