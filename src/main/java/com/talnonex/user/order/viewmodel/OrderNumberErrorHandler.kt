/*
 * Shows the error message as a toast tip. A null or empty message shows nothing, and the code is
 * never used.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.framework.toast.ToastUtils

/**
 * 获取订单数量错误处理
 */
class OrderNumberErrorHandler {
    suspend operator fun invoke(code: Int, message: String?) {
        // 显示错误信息
        if (!message.isNullOrEmpty()) {
            ToastUtils.showTips(message)
        }
    }
}
