/*
 * Wraps the API calls for the SMS code, login and password change, each passed through
 * requestResponse from BaseRepository. Before sending the request, login adds the stored oaid and
 * the device Android ID to the login body.
 */
package com.talnonex.login.login

import com.blankj.utilcode.util.DeviceUtils
import com.talnonex.common.model.CodeBody
import com.talnonex.common.model.LoginBody
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.model.ModifyLoginPasswordBody
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository
import com.tencent.mmkv.MMKV

class LoginRepository : BaseRepository() {
    suspend fun getCode(purpose: Int, mobile: String) = requestResponse {
        ApiManager.api.getCode(CodeBody(purpose, mobile))
    }

    /**
     * Credentials that a login type does not use default to empty strings, so callers pass only
     * the ones they need.
     */
    suspend fun login(
        loginType: Int,
        mobile: String = "",
        password: String = "",
        smsCode: String = "",
        accessToken: String = ""
    ): LoginInfo? {
        // If no oaid is stored under "app_oaid", an empty string is sent in its place.
        val oaid = MMKV.defaultMMKV().decodeString("app_oaid") ?: ""
        val androidId = DeviceUtils.getAndroidID()
        return requestResponse {
            ApiManager.api.login(LoginBody(loginType, mobile, password, smsCode, accessToken, oaid, androidId!!))
        }
    }

    suspend fun modifyLoginPassword(mobile: String, newPassword: String, smsCode: String) = requestResponse {
        ApiManager.api.modifyLoginPassword(ModifyLoginPasswordBody(mobile, newPassword, smsCode))
    }
}
