/*
 * Runs a one-tap phone-number login through the carrier authentication SDK's
 * PhoneNumberAuthHelper, and falls back to the regular login screen when it fails. initView builds
 * the token listener and the helper, then the custom auth-page config, and requests a token with a
 * 5000 ms timeout. On a token-success code the token goes to the view model's login, and the
 * loginLiveData observer saves the result, posts to the "Login" bus and closes. Error LiveData,
 * failed tokens, parse failures and unhandled result codes all navigate to "/login/activity/login"
 * with LoginType 2. Once the auth page has launched, a coroutine checks every 100 ms whether this
 * activity is on top, then quits the page and finishes.
 */
package com.talnonex.login.login

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.login.databinding.ActivityOneKeyLogBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class OneKeyLogActivity : BaseMvvmActivity<ActivityOneKeyLogBinding, LoginViewModel>() {

    /**
     * Created in sdkInit and fetched again in oneKeyLogin; every call on it is null-safe.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    /**
     * Set from the isChecked field that the auth page's click callback reports.
     */
    private  var prvChecked = false
    /**
     * Holds the latest polling coroutine from checkCurrentActivityIsTop so onDestroy can cancel
     * it.
     */
    private var finishJob: Job? = null

    //自定义授权页面配置类
    private var mCustomXmlConfig: CustomXmlConfig? = null
    /**
     * The order matters: sdkInit makes the helper non-null before CustomXmlConfig receives it, and
     * the config must exist before oneKeyLogin calls configAuthPage.
     */
    override fun initView(savedInstanceState: Bundle?) {
        sdkInit()
        mCustomXmlConfig = CustomXmlConfig(this, mPhoneNumberAuthHelper)
        oneKeyLogin()


    }

    override fun initData() {
        super.initData()
        // Any login error sends the user to the regular login screen with LoginType 2 and closes
        // both the auth page and this activity.
        getMViewModel().errorListLiveData.observe(this) {
            dismissLoading()
            ARouter.getInstance()
                .build("/login/activity/login")
                .withInt("LoginType", 2)
                .navigation()
            mPhoneNumberAuthHelper?.quitLoginPage()
            finish();
        }
        getMViewModel().loginLiveData.observe(this) {
            dismissLoading()
            // A null result only dismisses loading, so the auth page stays open.
            if (it == null) {
                return@observe;
            }
            LoginServiceProvider.saveLoginInfo(it)
            // Tells observers on the "Login" channel that login succeeded.
            LiveDataBus.get("Login").post(true);
            mPhoneNumberAuthHelper?.quitLoginPage()
            finish();

        }
    }


    /**
     * Besides the default back handling, the SDK auth page is quit explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mPhoneNumberAuthHelper?.quitLoginPage()
        finish()
    }

private fun sdkInit() {
    //授权页面初始化接口和结果回调
    mTokenResultListener = object : TokenResultListener {
        //获取token成功回调
        override fun onTokenSuccess(s: String) {
            // Any exception while parsing or handling the result goes to onFailure, which routes
            // to the regular login screen.
            runCatching {
                val tokenRet = TokenRet.fromJson(s)
                Log.e("1111", tokenRet.code)
                when (tokenRet.code) {
                    "600000" -> {
                        Log.i(
                            "TAG",
                            "获取token成功：" + tokenRet.code
                        )
                        // The log text marks this code as token success, so the token goes to the
                        // backend login and the listener is detached.
                        oneKeyLogin(tokenRet.token)
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                    }

                    "600001" -> {
                        Log.i(
                            "TAG",
                            "唤起授权页成功：" + s
                        )
                        // The log text marks this code as the auth page having launched, so
                        // polling for this activity's return to the top begins.
                        checkCurrentActivityIsTop()
                    }

                    "600002" -> {
                        ARouter.getInstance()
                            .build("/login/activity/login")
                            .withInt("LoginType", 2)
                            .navigation()
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        finish()
                    }

                    "600024" -> {}
                    else -> {
                        ARouter.getInstance()
                            .build("/login/activity/login")
                            .withInt("LoginType", 2)
                            .navigation()
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        finish()
                    }
                }
            }.onFailure {
                ARouter.getInstance()
                    .build("/login/activity/login")
                    .withInt("LoginType", 2)
                    .navigation()
                mPhoneNumberAuthHelper?.quitLoginPage()
                finish()
            }

        }

        //获取token失败回调
        override fun onTokenFailed(s: String) {
            // Navigation to the fallback screen happens before the failure code is parsed, so
            // every failure ends there whatever the code.
            ARouter.getInstance()
                .build("/login/activity/login")
                .withInt("LoginType", 2)
                .navigation()
            LogUtil.e("获取token失败：$s")
            mPhoneNumberAuthHelper?.hideLoginLoading()
            runCatching {
                val tokenRet = TokenRet.fromJson(s)
                // Both branches quit the page and finish; if parsing fails, the activity only
                // finishes.
                if ("700000" == tokenRet.code) {

                    mPhoneNumberAuthHelper?.quitLoginPage()
                    finish()
                } else {
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    finish()
                }
            }.onFailure {
                finish();
            }
            mPhoneNumberAuthHelper?.setAuthListener(null)
        }
    }
    // Bound to the activity context with the listener above; oneKeyLogin fetches the instance
    // again with the application context.
    mPhoneNumberAuthHelper =
        PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)

    //打印日志
    mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)


    //设置您在阿里云认证管控平台上申请的秘钥（必须设置，否则无法拉起授权页）
    mPhoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")

    //检查当前网络环境是否支持
    mPhoneNumberAuthHelper?.checkEnvAvailable(2)

    mPhoneNumberAuthHelper?.userControlAuthPageCancel()
    mPhoneNumberAuthHelper?.keepAuthPageLandscapeFullSreen(true)
    // Click events arrive as a code s and a JSON string s1; only code "700003" with a non-empty s1
    // updates prvChecked, and runCatching swallows malformed JSON.
    mPhoneNumberAuthHelper?.setUIClickListener { s, context, s1 ->
        LogUtil.e("onClick $s $s1")
        when (s) {
            "700000", "700002" -> {
            }

            "700003" -> {
                if (!TextUtils.isEmpty(s1)) {

                    runCatching {
                        prvChecked = JSONObject(s1).getBoolean("isChecked")
                    }
                }
            }

            else -> {}
        }
    }

}


    private fun oneKeyLogin() {
        // Relies on mTokenResultListener from sdkInit, so sdkInit must run first.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(OlsAppHelper.getApplication(), mTokenResultListener)

        //检测当前号码认证能力
        mPhoneNumberAuthHelper?.checkEnvAvailable()
        mCustomXmlConfig?.configAuthPage()
        // The result arrives asynchronously in mTokenResultListener and is not returned here.
        getLoginToken(5000)
    }


    /**
     * 一键登录
     */
    fun getLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper?.getLoginToken(this, timeOut)
    }

      private fun oneKeyLogin(token:String?) {
        showLoading()
        // Login type 3 with three empty strings and the token; a null token is sent as an empty
        // string.
        getMViewModel().login(3,"","","", token?:"");

    }

   override fun onResume() {
        super.onResume()
    }

   override fun onDestroy() {
        super.onDestroy()
        // Stops a pending top-of-stack check so the polling loop does not outlive the activity.
        finishJob?.cancel()

    }

    /**
     * 校验当前Activity是不是处于栈顶位置，如果不是100ms后继续执行一次
     */
    private fun checkCurrentActivityIsTop() {
        // Each round waits 100 ms; if the activity is not on top, the round launches the next one
        // and replaces finishJob. For example, if the activity reaches the top after about 300 ms,
        // three rounds run before finish.
        finishJob = mainScope.launch {
            delay(100)
            val isActivityTop = isActivityOnTop(this@OneKeyLogActivity, this@OneKeyLogActivity.javaClass.name)
            if (isActivityTop) {
                mPhoneNumberAuthHelper?.quitLoginPage()
                finish()
            } else {
                checkCurrentActivityIsTop()
            }
        }

    }

    /**
     * 校验指定Activity是不是处于栈顶位置
     *
     * @param context  上下文
     * @param activityName Activity名称
     * @return true, 在栈顶; false，反之
     */
    private fun isActivityOnTop(context: Context, activityName: String): Boolean {
        // Compares the top activity class name of the most recent task; an empty or null task
        // list, a missing top activity or any exception all yield false.
        return kotlin.runCatching {
            val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val taskInfo = am.getRunningTasks(1)
            if (taskInfo != null && taskInfo.isNotEmpty()) {
                val cn = taskInfo[0]?.topActivity
                cn?.className == activityName
            } else {
                false
            }
        }.getOrNull() ?: false

    }
}
