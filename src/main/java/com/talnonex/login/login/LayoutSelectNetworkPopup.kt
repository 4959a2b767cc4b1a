/*
 * Shows a centered popup that switches the app's backend between the release server, the dev
 * server or an address the user types in. Each button writes the flags is_release and
 * is_debug_or_custom (and, for the custom choice, custom_rul) to the default MMKV store. It then
 * reads them back, resolves BASE_URL and BASE_WEB_URL from them, calls setChangeUrl on HttpManager
 * and ApiManager, and relaunches the app.
 */
package com.talnonex.login.login

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.talnonex.common.constant.BASE_URL
import com.talnonex.common.constant.BASE_URL_DEV
import com.talnonex.common.constant.BASE_URL_RELEASE
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.constant.BASE_WEB_URL_DEV
import com.talnonex.common.constant.BASE_WEB_URL_RELEASE
import com.talnonex.framework.ext.onClick
import com.talnonex.login.R
import com.talnonex.login.databinding.LayoutSelectNetworkPopupBinding
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.manager.HttpManager
import com.tencent.mmkv.MMKV
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LayoutSelectNetworkPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null until onCreate binds it to popupImplView. The click handlers reach their views only
     * through it.
     */
    private var binding: LayoutSelectNetworkPopupBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_network_popup
    }

    override fun onCreate() {
        super.onCreate()

        binding = LayoutSelectNetworkPopupBinding.bind(popupImplView)

        binding?.let {
            // Any BASE_URL that matches neither the release nor the dev constant is labelled
            // custom.
            it.tvStatus.text =
                "当前环境为:" + if (BASE_URL == BASE_URL_RELEASE) "正式环境" else if (BASE_URL == BASE_URL_DEV) "测试环境" else "自定义"

            //关闭
            it.aivClose.onClick {
                dismiss()
            }
            it.atvFormal.onClick {
                MMKV.defaultMMKV().encode("is_release", true)
                MMKV.defaultMMKV().encode("is_debug_or_custom", true)
                // The flags are read back from MMKV, not taken from the values just written. This
                // way all three handlers share the same resolution code.
                val isRelease = MMKV.defaultMMKV().decodeBool("is_release", true)
                val isDebugOrCustom = MMKV.defaultMMKV().decodeBool("is_debug_or_custom", true)
                val customRul = if (!isDebugOrCustom) MMKV.defaultMMKV().decodeString("custom_rul") else ""
                // Release wins first, then dev, then the stored custom_rul, falling back to "" if
                // it is absent. Here is_release is true, so this gives BASE_URL_RELEASE.
                BASE_URL = if (isRelease) BASE_URL_RELEASE else if (isDebugOrCustom) BASE_URL_DEV else customRul ?: ""
                BASE_WEB_URL = if (isRelease) BASE_WEB_URL_RELEASE else BASE_WEB_URL_DEV
                HttpManager.setChangeUrl()
                ApiManager.setChangeUrl()

                // The flags persist in MMKV across the relaunch.
                AppUtils.relaunchApp()
                dismiss()
            }
            it.atvTest.onClick {
                MMKV.defaultMMKV().encode("is_release", false)
                MMKV.defaultMMKV().encode("is_debug_or_custom", true)
                val isRelease = MMKV.defaultMMKV().decodeBool("is_release", true)
                val isDebugOrCustom = MMKV.defaultMMKV().decodeBool("is_debug_or_custom", true)
                val customRul = if (!isDebugOrCustom) MMKV.defaultMMKV().decodeString("custom_rul") else ""
                // is_release is false and is_debug_or_custom is true, so this gives BASE_URL_DEV.
                BASE_URL = if (isRelease) BASE_URL_RELEASE else if (isDebugOrCustom) BASE_URL_DEV else customRul ?: ""
                BASE_WEB_URL = if (isRelease) BASE_WEB_URL_RELEASE else BASE_WEB_URL_DEV
                HttpManager.setChangeUrl()
                ApiManager.setChangeUrl()

                AppUtils.relaunchApp()
                dismiss()
            }
            it.atvCustom.onClick { _ ->
                val customInput = it.aetCustom.text.toString().trim { c -> c <= ' ' }
                // On invalid input nothing is written to MMKV, no URL changes and the popup stays
                // open.
                if ((customInput + "/api/").toHttpUrlOrNull() == null) return@onClick
                MMKV.defaultMMKV().encode("is_release", false)
                MMKV.defaultMMKV().encode("is_debug_or_custom", false)
                // Whitespace and control characters are trimmed, then "/api/" is appended. Input
                // without an http or https scheme and a host is ignored, and input ending in "/"
                // gives "//api/".
                MMKV.defaultMMKV().encode("custom_rul", customInput + "/api/")
                val isRelease = MMKV.defaultMMKV().decodeBool("is_release", true)
                val isDebugOrCustom = MMKV.defaultMMKV().decodeBool("is_debug_or_custom", true)
                val customRul = if (!isDebugOrCustom) MMKV.defaultMMKV().decodeString("custom_rul") else ""
                BASE_URL = if (isRelease) BASE_URL_RELEASE else if (isDebugOrCustom) BASE_URL_DEV else customRul ?: ""
                // There is no custom web URL, so a custom choice uses BASE_WEB_URL_DEV.
                BASE_WEB_URL = if (isRelease) BASE_WEB_URL_RELEASE else BASE_WEB_URL_DEV
                HttpManager.setChangeUrl()
                ApiManager.setChangeUrl()

                AppUtils.relaunchApp()
                dismiss()
            }
        }
    }
}
