package com.talnonex.ols

import android.app.Application
import android.content.pm.ApplicationInfo
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.talnonex.common.constant.BASE_URL
import com.talnonex.common.constant.BASE_URL_DEV
import com.talnonex.common.constant.BASE_URL_RELEASE
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.constant.BASE_WEB_URL_DEV
import com.talnonex.common.constant.BASE_WEB_URL_RELEASE
import com.talnonex.common.constant.CUSTOM_RUL
import com.talnonex.common.constant.IS_DEBUG_OR_CUSTOM
import com.talnonex.common.constant.IS_RELEASE
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.ols.push.helper.PushHelper
import com.talnonex.ols.wxapi.WxHelper
import com.tencent.mmkv.MMKV

class OlsApplication : Application() {

    private var taskDone = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        val isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        OlsAppHelper.application = this
        OlsAppHelper.isDebug = isDebug
        MMKV.initialize(this)
        // The server choice saved by LayoutSelectNetworkPopup, read back before HttpManager is first used
        val mmkv = MMKV.defaultMMKV()
        val isRelease = mmkv.decodeBool(IS_RELEASE, true)
        val isDebugOrCustom = mmkv.decodeBool(IS_DEBUG_OR_CUSTOM, true)
        BASE_URL = if (isRelease) BASE_URL_RELEASE else if (isDebugOrCustom) BASE_URL_DEV else mmkv.decodeString(CUSTOM_RUL) ?: ""
        BASE_WEB_URL = if (isRelease) BASE_WEB_URL_RELEASE else BASE_WEB_URL_DEV
        Utils.init(this)
        ToastUtils.init(this)
        LogUtil.i("BASE_URL=$BASE_URL")
        if (isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        registerRoutes()
        ARouter.init(this)
        PushHelper.preInit(this)
    }

    /**
     * The consent-gated setup, run once the privacy policy is agreed; SplashActivity calls it on every
     * launch after that, so it runs its work once.
     */
    fun initTask(): Boolean {
        if (!taskDone) {
            PushHelper.init(this)
            WxHelper.get().init(this)
            taskDone = true
        }
        return taskDone
    }

    /**
     * On a device ARouter.init finds the route tables by scanning the dex files. Where there is no dex
     * (the JVM host), they are registered by name the way arouter's register plugin does it.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in MODULES) {
            for (table in listOf("Root", "Providers")) {
                val name = "com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$$module"
                if (runCatching { Class.forName(name) }.isSuccess) register.invoke(null, name)
            }
        }
    }

    companion object {
        private val MODULES = listOf("arouterapi", "ols", "login", "main", "user")

        private lateinit var instance: OlsApplication

        @JvmStatic
        fun getInstance(): OlsApplication = instance
    }
}
