/*
 * Adds the shared headers to each request: accept type, a Bearer token, signature, timestamp,
 * device id, device info as JSON, JSON content type and cookies. Login info is read from
 * LoginServiceProvider on every call, so a change in login state shows up on the next request
 * without rebuilding the client.
 */
package com.talnonex.network.interceptor

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.talnonex.common.model.DeviceInfo
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.log.LogUtil
import com.talnonex.network.manager.CookiesManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  为每个请求添加公共请求头
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        /*填入数据*/
        val accept = "text/plain"
        builder.addHeader("accept", accept)
        // 当AccessToken不为空的时候添加请求头(设置用户权限)
        if (!LoginServiceProvider.getLoginInfo()?.accessToken.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer ${LoginServiceProvider.getLoginInfo()?.accessToken}")
        }
        // OLS-Signature
        try {
            // Without login info or a signature key, a fixed fallback is sent, so this header is
            // always present.
            val signatureKey = LoginServiceProvider.getLoginInfo()?.signatureKey?:"1"
            builder.addHeader("OLS-Signature",  signatureKey)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Whole seconds since the epoch, truncated. For example, 12,345 ms becomes "12".
        builder.addHeader("OLS-Timestamp", (System.currentTimeMillis() / 1000).toString())
        // OLS-DeviceId
        builder.addHeader("OLS-DeviceId",  DeviceUtils.getUniqueDeviceId())
        builder.addHeader("OLS-DeviceInfo", GsonUtils.toJson(DeviceInfo()).toString())
        builder.addHeader("Content-type", "application/json; charset=utf-8")
        val tag = request.url.host
        val logUrl = request.url.toString()
        if (tag.isNotEmpty()) {
            val cookies = CookiesManager.getCookies()
            LogUtil.e("HeaderInterceptor:cookies present:${!cookies.isNullOrEmpty()}")
            // The Cookie header is added only when CookiesManager returns a non-empty string.
            if (!cookies.isNullOrEmpty()) {
                builder.addHeader("Cookie", cookies)
            }
        }
        return chain.proceed(builder.build())
    }
}
