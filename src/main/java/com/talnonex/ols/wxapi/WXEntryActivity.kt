/*
 * Receives callbacks from the WeChat SDK. When WxHelper has an API object, the intent goes to
 * handleIntent, which calls onReq or onResp; both forward to WxHelper's eventHandler and then
 * finish. When there is no API object, and on every new intent, start reads the
 * "_wxappextendobject_extInfo" extra as JSON. It copies that into a JumpLinkIBody, with null
 * strings turned into "", then opens home and jumps there.
 */
package com.talnonex.ols.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.link.WeChatLinkBean
import com.talnonex.common.model.JumpLinkIBody
import com.talnonex.common.model.JumpLinkItem
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.utils.SLog

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mWxapi = WxHelper.get().wxApi
        println(mWxapi)
        // Without an API object the SDK cannot dispatch, so the extra is routed directly.
        if (WxHelper.get().wxApi == null) {
            this.start()
            return
        }
        // Passes this activity as the handler that receives onReq and onResp.
        WxHelper.get().wxApi.handleIntent(intent, this)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(requestedOrientation)
    }

    //微信请求回调
    override fun onReq(baseReq: BaseReq) {
        WxHelper.get().eventHandler.onReq(baseReq)
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        try {
            // A null response is skipped, but the activity still finishes.
            baseResp?.let {
                WxHelper.get().eventHandler.onResp(it)
            }
        } catch (e: Exception) {
            // Errors from the handler are logged so that finish still runs.
            SLog.error(e)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // New intents bypass handleIntent and always take the start path.
        this.start()
    }

    private fun start() {
        val bundle = intent.extras
        val tel = bundle?.getString("_wxappextendobject_extInfo")
        Log.e("1111", tel ?: "")
        if (tel != null) {
            // Malformed JSON gives null, which finishes without opening anything.
            val data = runCatching {
                GsonUtils.fromJson(
                    tel,
                    WeChatLinkBean::class.java
                )
            }.getOrNull() ?: run {
                finish()
                return
            }
            val linkBody = JumpLinkIBody()
            // Null string fields become empty strings; fullScreen is copied unchanged.
            linkBody.type = data.type ?: ""
            linkBody.id = data.id ?: ""
            linkBody.url = data.url ?: ""
            linkBody.title = data.title ?: ""
            linkBody.fullScreen = data.fullScreen
            // Home opens first so that the jump target sits above it.
            ARouter.getInstance().build("/main/activity/home").navigation()
            JumpLinkHelper.jumpActivity(JumpLinkItem(body = linkBody))

        }
        // Also runs when the extra is missing, so the activity closes without navigating.
        finish()
    }
}
