/*
 * Loads the user's message summary into a shared holder and exposes the notification list, delete
 * and click requests as LiveData builders. getMessage always returns the same messageData field,
 * so every caller watches one holder. The other three methods each return a new liveData block
 * that starts its request once it is observed. List and delete failures show a toast and are
 * posted to errorListLiveData, which callers observe separately from the returned data.
 */
package com.talnonex.main.ui.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.talnonex.common.model.ListBody
import com.talnonex.common.model.MessageBody
import com.talnonex.common.model.MessageData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.network.callback.IApiErrorCallback
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel

class NotificationViewModel : BaseViewModel() {

    /**
     * Shared by the list and delete requests. An empty string means a failure with no message to
     * show.
     */
    val errorListLiveData = MutableLiveData<String>()

    val messageData=MutableLiveData<MessageData>()

    fun getMessage():LiveData<MessageData>{
        // The first lambda handles failure. It shows any message and sets messageData to null, so
        // observers get null instead of stale data.
        launchUI({ code, msg ->
            if (msg != null && msg.isNotEmpty()) {
                ToastUtils.showTips(msg)
            }
            messageData.value=null

        }, {
            val response =
                ApiManager.api.getMessage()
            messageData.value = response?.data
        })
        // Returned at once. The value arrives later, when the launched request finishes.
        return messageData
    }

    fun getSystematicNotification(page:Int)=liveData {
        val data = safeApiCallWithResult( object : IApiErrorCallback {
            override fun onLoginFail(loginFail: Int?, errorMsg: String?) {
                super.onLoginFail(loginFail, errorMsg)
            }

            override fun onError(errorCode: Int?, errorMsg: String?) {
                if (errorMsg != null && errorMsg.isNotEmpty()) {
                    ToastUtils.showTips(errorMsg)
                }
                errorListLiveData.value = errorMsg ?: ""
            }
        }, {
            ApiManager.api.getSystematicNotification(
                ListBody(
                    page
                )
            )
        })
        // A null result posts an empty string whether or not onError has already posted a message,
        // so observers see the empty value last.
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }


    fun deleteSystematicNotification(id:String)=liveData {
        // Only onError sets this flag, so success depends on no error being reported, not on
        // whether data is non-null.
        var failed = false
        val data = safeApiCallWithResult( object : IApiErrorCallback {
            override fun onLoginFail(loginFail: Int?, errorMsg: String?) {
                super.onLoginFail(loginFail, errorMsg)
            }

            override fun onError(errorCode: Int?, errorMsg: String?) {
                if (errorMsg != null && errorMsg.isNotEmpty()) {
                    ToastUtils.showTips(errorMsg)
                }
                failed = true
                errorListLiveData.value = errorMsg ?: ""
            }
        }, {
            ApiManager.api.deleteSystematicNotification(
                MessageBody(
                    id
                )
            )
        })
        // The endpoint answers data null on success: only a reported failure emits nothing.
        if (failed) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }

    fun clickMessage(id:String)=liveData {
        val data = safeApiCallWithResult( object : IApiErrorCallback {
            override fun onLoginFail(loginFail: Int?, errorMsg: String?) {
                super.onLoginFail(loginFail, errorMsg)
            }

            // Left empty, so a failed click shows no toast and leaves errorListLiveData unchanged.
            override fun onError(errorCode: Int?, errorMsg: String?) {
            }
        }, {
            ApiManager.api.clickMessage(
                MessageBody(
                    id
                )
            )
        })
        // A null result emits nothing, and the returned LiveData never gets a value.
        if (data != null) {
            emit(data)
        }
    }


}
