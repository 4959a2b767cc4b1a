/*
 * Contract a login module implements as an ARouter IProvider; LoginServiceProvider resolves it at
 * /login/service/login and forwards each call.
 */
package com.talnonex.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.talnonex.common.model.LoginInfo

interface ILoginService : IProvider {

    fun isLogin(): Boolean

    fun login(context: Context)

    fun logout()

    fun saveLoginInfo(loginInfo: LoginInfo?)

    fun getLoginInfo(): LoginInfo?

    fun accelerateLoginPage()
}
