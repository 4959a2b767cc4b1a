/*
 * Exposes login-screen actions as LiveData. Each method starts a request through BaseViewModel's
 * launchUI or launchFlow and writes the result into a LiveData on success. On failure it shows any
 * message as a toast and posts null. SMS-code and password-change success is signalled by toggling
 * a Boolean, so observers must react to any non-null change rather than to true. Login failures
 * are also sent to errorListLiveData and reported through setEvent.
 */
package com.talnonex.login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.common.model.CustomerServiceData
import com.talnonex.common.model.LoginInfo
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

class LoginViewModel :BaseViewModel(){

    /**
     * Receives an empty string when the failure message is null, so observers are still notified.
     */
    val errorListLiveData = MutableLiveData<String>()// 请求截获错误的时候才给通知

    val codeLiveData = MutableLiveData<Boolean>()

    val loginLiveData = MutableLiveData<LoginInfo?>()

    val modifyLiveData = MutableLiveData<Boolean>()

    val loginRepository by lazy { LoginRepository() }

    fun getCode(purpose:Int, mobile:String):LiveData<Boolean> {
        launchUI({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            // Null marks failure, which observers must tell apart from the toggled true or false.
            codeLiveData.value = null
        }) {
            loginRepository.getCode(purpose,mobile)
            // flip the value so observers get notified on every success
            codeLiveData.value =  !(codeLiveData.value?:false)
        }
        // Returns the shared field, so every call reports into the same LiveData instance.
        return codeLiveData
    }


    fun login (loginType:Int,mobile: String = "",password: String = "",smsCode: String = "",accessToken: String = ""):LiveData<LoginInfo?>{
        launchUI({ code, message ->
            errorListLiveData.value = message?:""
            if (!message.isNullOrEmpty()){
                ToastUtils.showTips(message)
            }
            // The fail reason is the raw server message and may be null.
            setEvent("login_done","isSuccess",false,"failReason",message)
            loginLiveData.value = null
        }) {
            var loginInfo = loginRepository.login(loginType,mobile,password,smsCode,accessToken)
            loginLiveData.value = loginInfo
        }

        return loginLiveData
    }

    fun modifyLoginPassword (mobile: String,newPassword: String,smsCode: String):LiveData<Boolean>  {
        launchUI({ code, message ->
            if (!message.isNullOrEmpty()){
                ToastUtils.showTips(message)
            }
            modifyLiveData.value = null
        }) {
            loginRepository.modifyLoginPassword(mobile,newPassword,smsCode)
            // flip the value so observers get notified on every success
            modifyLiveData.value = !(modifyLiveData.value?:false)

        }

        return modifyLiveData
    }


    fun getCustomerService(showLoading:(isShow:Boolean)->Unit) :LiveData<CustomerServiceData>{
        // Built fresh on each call, unlike the other methods, so each caller observes only its own
        // request.
        val customerServiceData = MutableLiveData<CustomerServiceData>()
        launchFlow(
            { ApiManager.api.getCustomerService()},
            showLoading,
        ) {
            // A null response leaves the LiveData unset, so observers receive nothing.
            it?.let {
                customerServiceData.value = it
            }
        }

        return customerServiceData
    }

    fun setEvent(
        type: String,
        key: String? = "",
        value: Any? = "",
        key2: String? = "",
        value2: Any? = "",
    ) {
        // A pair whose key is null or empty is dropped, so setEvent("x") sends an empty map.
        val params = HashMap<String, Any?>()
        if (!key.isNullOrEmpty()) {
            params[key] = value
        }
        if (!key2.isNullOrEmpty()) {
            params[key2] = value2
        }
        MobclickAgent.onEventObject(OlsAppHelper.application, type, params);
        // Logs all arguments, including pairs that were dropped from params.
        LogUtil.e("MobclickAgent type:$type  key:$key  value:$value  key2:$key2  value2:$value2")
    }

}
