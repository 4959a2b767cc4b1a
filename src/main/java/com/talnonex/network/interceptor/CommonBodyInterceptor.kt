/*
 * Records the URL of each outgoing request in ExceptionHandler.currentUrl, then passes the request
 * on unchanged.
 */
package com.talnonex.network.interceptor

import com.talnonex.network.error.ExceptionHandler
import okhttp3.Interceptor
import okhttp3.Response

class CommonBodyInterceptor : Interceptor {

    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val urlBuilder = chain.request().newBuilder()
        // Any failure while recording the URL is swallowed, so the request still proceeds.
        runCatching {
            val url = urlBuilder.build().url.toUri().toString()
            ExceptionHandler.currentUrl = url
        }
        return chain.proceed(urlBuilder.build())
    }

}
