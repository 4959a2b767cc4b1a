/*
 * Supplies default error and login-failure handlers that show the message as a toast when it is
 * non-empty; implementers may override either.
 */
package com.talnonex.network.callback

import com.talnonex.framework.toast.ToastUtils

interface IApiErrorCallback {
    fun onError(code: Int?, error: String?) {
        if (!error.isNullOrEmpty())
            ToastUtils.showTips(error)
    }


    fun onLoginFail(code: Int?, error: String?) {
        if (!error.isNullOrEmpty())
            ToastUtils.showTips(error)
    }
}
