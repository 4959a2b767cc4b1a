/*
 * Shows a non-empty cart-count error as a tip; unlike the other error handlers, it posts nothing
 * to LiveData.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

fun getShoppingCartNumberError(code: Int, msg: String?) {
    if (!msg.isNullOrEmpty()) {
        ToastUtils.showTips(msg)
    }
}
