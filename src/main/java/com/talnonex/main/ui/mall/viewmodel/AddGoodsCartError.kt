/*
 * Shows a non-empty add-to-cart error as a tip, then posts it to errorListLiveData, with null
 * posted as an empty string.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.framework.toast.ToastUtils

fun addGoodsCartError(model: GoodsViewModel, code: Int, msg: String?) {
    if (!msg.isNullOrEmpty()) {
        ToastUtils.showTips(msg)
    }
    model.errorListLiveData.value = msg ?: ""
}
