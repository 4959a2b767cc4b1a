/*
 * Shares a web link through the Umeng social SDK and reports the outcome as a long toast.
 * shareLink wraps the url, title, description and thumbnail into a UMWeb and sends it to a single
 * platform. Every share uses the same listener. The host Activity must forward its
 * onActivityResult through handleActivityResult so the SDK receives the result from the platform
 * app.
 */
package com.talnonex.user.share

import android.app.Activity
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.talnonex.framework.helper.OlsAppHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Umeng Share
 *
 */
object UmengShareHelper {
    fun shareLink(context: Activity, platform: SHARE_MEDIA, title: String, desc: String, url: String, thumbUrl: String) {
        val umWeb = UMWeb(url)
        umWeb.title = title
        umWeb.description = desc
        // The thumbnail is given as a URL string, and the UMImage is built with the calling
        // activity as its context.
        umWeb.setThumb(UMImage(context, thumbUrl))
        ShareAction(context)
            .setPlatform(platform)
            .withMedia(umWeb)
            .setCallback(shareListener)
            .share()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This uses the application object rather than an activity, so it can be called from any
        // screen without holding a reference to one.
        UMShareAPI.get(OlsAppHelper.application).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A single listener object is shared by all share calls. onStart does nothing, and each of the
     * other three callbacks shows its own long toast.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtils.showLong("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtils.showLong("分享失败")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtils.showLong("分享取消")
        }
    }
}
