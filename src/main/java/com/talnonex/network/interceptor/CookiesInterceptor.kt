/*
 * Sends each request unchanged and, for login and registration calls, encodes the response's
 * set-cookie headers through CookiesManager and saves them.
 */
package com.talnonex.network.interceptor

import com.talnonex.framework.log.LogUtil
import com.talnonex.network.manager.CookiesManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 缓存cookie拦截器
 * 判断登录、注册请求的返回数据中是否有set-Cookie，若有，保存cookie到本地
 */
class CookiesInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        // The request goes out first, because the cookies can only be read from its response.
        val mResponse = chain.proceed(newBuilder.build())
        val host = request.url.host
        val url: String = request.url.toString()
        // This is a substring test on the whole URL string, query included. A matching response
        // with no set-cookie headers saves nothing.
        if ((url.contains("auth/login") || url.contains("user/register"))
            && !mResponse.headers("set-cookie").isEmpty()
        ) {
            val cookies = mResponse.headers("set-cookie")
            val encodeCookie = CookiesManager.encodeCookie(cookies)
            CookiesManager.saveCookies(encodeCookie)
            LogUtil.e("CookiesInterceptor:cookies saved:${cookies.size}")
        }
        return mResponse
    }

}
