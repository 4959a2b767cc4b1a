/*
 * Keeps the current user's LoginInfo in the default MMKV store under login_info_data; every
 * isLogin or getLoginInfo call decodes it afresh, so nothing is cached in memory.
 */
package com.talnonex.login.manager

import androidx.lifecycle.MutableLiveData

import com.talnonex.common.model.LoginInfo
import com.tencent.mmkv.MMKV

object LoginManager {

    private var mmkv: MMKV = MMKV.defaultMMKV()

    private val loginLiveData = MutableLiveData<LoginInfo>()

    /**
     * 用户是否已经登录
     */
    fun isLogin(): Boolean {
        return getLoginInfo() != null
    }

    /**
     * 保存用户的登录信息数据并发送登录事件
     * @param loginInfo 登录信息
     */
    fun saveLoginInfo(loginInfo: LoginInfo?) {
        mmkv.encode("login_info_data", loginInfo)
        // Without observers nothing is posted, so an observer added later does not receive this
        // save.
        if (loginLiveData.hasObservers()) {
            loginLiveData.postValue(loginInfo)
        }
    }

    /**
     * 获取当前登录的用户信息
     */
    fun getLoginInfo(): LoginInfo? {
        val property = mmkv.decodeParcelable("login_info_data", LoginInfo::class.java)
        return property
    }
}
