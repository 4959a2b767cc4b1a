/*
 * Forwards every login query and action to an ILoginService that ARouter injects. Because the
 * object's initializer runs on its first access, injection happens before any member runs, and
 * ARouter must already be initialised by then.
 */
package com.talnonex.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.service.ILoginService

object LoginServiceProvider {
    lateinit var loginService: ILoginService

    fun isLogin():Boolean{
        return loginService.isLogin()
    }

    fun login(context: Context){
        loginService.login(context)
    }


    fun logout(){
        loginService.logout()
    }

    fun saveLoginInfo( loginInfo : LoginInfo?){
        loginService.saveLoginInfo(loginInfo)
    }

    val loginInfo: LoginInfo? get() = getLoginInfo()

    /**
     * The loginInfo property's getter already compiles to getLoginInfo on the JVM, so this
     * function is renamed loginInfoOf to avoid a signature clash.
     */
    @JvmName("loginInfoOf")
    fun getLoginInfo():LoginInfo?{
        return loginService.getLoginInfo()
    }

    fun accelerateLoginPage(){
        loginService.accelerateLoginPage()
    }

    // loginService is filled by LoginServiceProvider$$ARouter$$Autowired
    init {
        ARouter.getInstance().inject(this)
    }
}
