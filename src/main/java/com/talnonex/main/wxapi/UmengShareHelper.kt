/*
 * Shares a web link through the Umeng social SDK. Each shareLink overload builds a UMWeb with a
 * title, a description and a thumbnail, then starts a ShareAction on the chosen platform. Both
 * overloads report to one shared listener, which shows a toast when a share succeeds, fails or is
 * cancelled. handleActivityResult hands an activity result to UMShareAPI, obtained for the
 * application.
 */
package com.talnonex.main.wxapi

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

object UmengShareHelper {

    fun shareLink(
        context: Activity,
        platform: SHARE_MEDIA,
        title: String,
        desc: String,
        url: String,
        thumbUrl: String) {
        val web = UMWeb(url)
        web.title = title
        web.description = desc
        web.setThumb(UMImage(context, thumbUrl))
        // The share starts right away, and its outcome goes to shareListener rather than back to
        // the caller.
        ShareAction(context)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener).share()
    }

    /**
     * Works like the String overload, except that the thumbnail is an Int passed to UMImage's Int
     * constructor.
     */
    fun shareLink(
        context: Activity,
        platform: SHARE_MEDIA,
        title: String,
        desc: String,
        url: String,
        thumbUrl: Int) {
        val web = UMWeb(url)
        web.title = title
        web.description = desc
        web.setThumb(UMImage(context, thumbUrl))
        ShareAction(context)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener).share()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(OlsAppHelper.application).onActivityResult(requestCode, resultCode, data)
    }

    // privates

    private val shareListener: UMShareListener = object : UMShareListener {
        // Nothing is shown when sharing starts. Only the three outcome callbacks below give
        // feedback.
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        // Success, failure and cancel each show a long toast with a fixed Chinese message.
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
