/*
 * Gates app startup on the stored "is_agree" flag. If it is set, the home screen opens and app
 * initialization runs at once. Otherwise the privacy popup is shown, and its confirm callback
 * stores the flag and starts only when initTask returns true. start opens home, asks OpenInstall
 * for wake-up data, and for a VIEW intent carrying a "data" query parameter parses it into a
 * JumpLinkIBody and jumps to it before finishing. onNewIntent replaces the intent so that later
 * getIntent calls see the new one.
 */
package com.talnonex.ols.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.lxj.xpopup.XPopup
import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.model.JumpLinkIBody
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.framework.ext.ioScope
import com.talnonex.ols.OlsApplication
import com.tencent.mmkv.MMKV

import android.util.Log

import kotlinx.coroutines.launch

class SplashActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
    private fun init() {
        try {
            // Defaults to false, so the first launch always shows the popup.
            if (MMKV.defaultMMKV().decodeBool("is_agree", false)) { //判断是否同意过隐私政策
                start()
                // In this branch start runs before initTask, while after consent initTask runs
                // first.
                OlsApplication.getInstance().initTask()
            } else {
                val privacyPolicyPopup = PrivacyPolicyPopup(this)
                privacyPolicyPopup.setListener { //同意隐私政策后回调，开始做事情
                    // The flag is saved only when initTask returns true; on false nothing starts
                    // and the popup appears again on the next launch.
                    if (OlsApplication.getInstance().initTask()) {
                        MMKV.defaultMMKV().encode("is_agree", true)
                        start()
                    }
                }
                // isDestroyOnDismiss(true) lets XPopup destroy the popup once it is dismissed.
                XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(privacyPolicyPopup).show()
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 正常启动首页
     */
    private fun start() {
        try {
            // Home is opened first so that any deep-link target opens above it.
            ARouter.getInstance().build("/main/activity/home").navigation()
            getWakeUp()
            val intent = intent
            if (Intent.ACTION_VIEW == intent.action) {
                val data = intent.data
                if (data != null) {
                    // getQueryParameter already decodes once, and Uri.decode decodes again; for
                    // example, a raw value %257B%257D becomes %7B%7D and then {}.
                    val dataJson = data.getQueryParameter("data")
                    if (!TextUtils.isEmpty(dataJson)) {
                        val jsonString = Uri.decode(dataJson)
                        println("SplashActivity dataJson: $jsonString")
                        val linkBody = GsonUtils.fromJson(jsonString, JumpLinkIBody::class.java)
                        // A null parse result skips the jump, but home stays open.
                        linkBody?.let {
                            JumpLinkHelper.jumpActivity(JumpLinkItem(body = it))
                        }
                    }
                }
            }
            // Finishing keeps the splash off the back stack.
            finish()
        } catch (e: Throwable) {
            // Any failure while parsing or jumping still opens home and closes the splash.
            ARouter.getInstance().build("/main/activity/home").navigation()
            finish()
        }
    }


    /**
     * 新的Intent
     * @param intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getWakeUp would read the intent the activity was first started with.
        setIntent(intent)
        getWakeUp() //获取intent中动态传递的参数
    }


    /**
     * 通过OpenInstall获取已经安装App的拉起参数（一键拉起/通用链接）
     */
    private fun getWakeUp() {
        // Runs on ioScope; the callback only logs the wake-up data.
        ioScope.launch {
            OpenInstall.getWakeUp(getIntent(), object : AppWakeUpAdapter() {
                override fun onWakeUp(appData: AppData) {
                    Log.d("OpenInstall", "getWakeUp : wakeupData = $appData")
                }
            })
        }
    }
}
