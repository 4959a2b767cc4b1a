/*
 * Receives WeChat SDK callbacks. On creation it passes its launching intent to the shared WxHelper
 * API, with itself as the handler. Each request or response is then forwarded to WxHelper's
 * eventHandler, and the activity closes itself.
 */
package com.talnonex.main.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.utils.SLog

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WxHelper.get().wxApi
        System.out.println(api)
        // Without an API there is nothing to dispatch, so the activity closes at once.
        if (WxHelper.get().wxApi == null) {
            finish()
            return
        }
        WxHelper.get().wxApi.handleIntent(intent, this)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onReq(baseReq: BaseReq?) {
        WxHelper.get().eventHandler.onReq(baseReq)
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        // A null response is not forwarded. Handler exceptions are logged instead of thrown, so
        // finish still runs.
        if (baseResp != null) {
            try {
                WxHelper.get().eventHandler.onResp(baseResp)
            } catch (e: Exception) {
                SLog.error(e)
            }
        }
        finish()
    }
}
