/*
 * Condition list load failures show the server message as a tip.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

/**
 * 状态数据错误
 */
internal val conditionAllError: (suspend (Int, String?) -> Unit) = { code, msg ->
    if (!msg.isNullOrEmpty()) {
        // Null or empty messages show no tip.
        ToastUtils.showTips(msg)
    }
}
