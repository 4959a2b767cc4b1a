/*
 * Implements ILoginService by passing login state and stored login info through to LoginManager
 * and by opening the one-key login route through ARouter. accelerateLoginPage sets up the
 * phone-number auth SDK, runs an environment check, and prefetches the number only when that check
 * reports code 600024.
 */
package com.talnonex.login.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.service.ILoginService
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.log.LogUtil
import com.talnonex.login.manager.LoginManager

class LoginService : ILoginService {

    /**
     * 当前是否处于登录状态
     */
    override fun isLogin(): Boolean {
        return LoginManager.isLogin()
    }

    /**
     * 跳转到登录页面
     */
    override fun login(context: Context) {
        ARouter.getInstance().build("/login/activity/one_key_login").navigation()
    }

    override fun logout() {
        // Logging out stores null login info, so isLogin and getLoginInfo then answer from that
        // empty state.
        LoginManager.saveLoginInfo(null)
    }

    override fun saveLoginInfo(loginInfo: LoginInfo?) {
        LoginManager.saveLoginInfo(loginInfo)
    }

    override fun getLoginInfo(): LoginInfo? {
        return LoginManager.getLoginInfo()
    }

    /**
     * 检查一键登录环境，可用时预取号以加速拉起登录页
     */
    override fun accelerateLoginPage() {
        // Declared before assignment so the listener below can reach the helper; a callback that
        // arrives before getInstance returns finds null and skips the prefetch.
        var phoneNumberAuthHelper:PhoneNumberAuthHelper? = null
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(OlsAppHelper.application, object : TokenResultListener {

            override fun onTokenSuccess(s: String) {
                try {
                    LogUtil.e("accelerateLoginPage checkEnvAvailable：${s}")
                    val tokenRet = TokenRet.fromJson(s)


                    // Putting the literal first keeps a null code from throwing; any other code is
                    // only logged.
                    if ("600024" == tokenRet.getCode()) {
                        // Prefetch with a timeout of 5000; both outcomes are only logged.
                        phoneNumberAuthHelper?.accelerateLoginPage(5000, object : PreLoginResultListener {
                            override fun onTokenSuccess(vendor: String) {
                                //加速成功回调
                                LogUtil.e("accelerateLoginPage 预取号成功: ${vendor}")
                            }

                            override fun onTokenFailed(vendor: String, error: String) {
                                //加速失败回调
                                LogUtil.e("accelerateLoginPage 预取号失败：, ${error}")
                            }
                        })
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }

            override fun onTokenFailed(s: String) {
                LogUtil.e("accelerateLoginPage checkEnvAvailable：${s}")
            }

        })
        // The auth info is set before the check starts, and the check's result arrives through the
        // listener above.
        phoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        phoneNumberAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)


    }

    override fun init(context: Context?) {

    }


}
