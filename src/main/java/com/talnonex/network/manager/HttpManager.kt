/*
 * Owns the Retrofit instance that API proxies come from, built on an OkHttp client with cookie,
 * header, URL-recording, logging and connectivity interceptors. Retrofit is built in init and
 * rebuilt by setChangeUrl, which reads BASE_URL again. Proxies from create use whichever instance
 * is current when called, so proxies made earlier keep the old one.
 */
package com.talnonex.network.manager

import android.util.Log
import com.talnonex.common.constant.BASE_URL
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.network.error.ERROR
import com.talnonex.network.error.NoNetWorkException
import com.talnonex.framework.utils.NetworkUtil
import com.talnonex.network.interceptor.CommonBodyInterceptor
import com.talnonex.network.interceptor.CommonJsonConverterFactory
import com.talnonex.network.interceptor.CookiesInterceptor
import com.talnonex.network.interceptor.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.TimeUnit

object HttpManager {
    private var mRetrofit: Retrofit

    init {
        mRetrofit = Retrofit.Builder()
            .client(initOkHttpClient())
            .baseUrl(BASE_URL)
            .addConverterFactory(CommonJsonConverterFactory.create())
            .build()
    }

    fun setChangeUrl() {
        mRetrofit = Retrofit.Builder()
            .client(initOkHttpClient())
            .baseUrl(BASE_URL)
            .addConverterFactory(CommonJsonConverterFactory.create())
            .build()
    }


    /**
     * Each call makes a new proxy from the current Retrofit; nothing is cached here.
     */
    fun <T> create(apiService: Class<T>): T {
        return mRetrofit.create(apiService)
    }

    private fun initOkHttpClient(): OkHttpClient {
        // The same 12-second limit applies separately to connecting, writing and reading.
        val builder = OkHttpClient.Builder()
            .connectTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(12, TimeUnit.SECONDS)
            .readTimeout(12, TimeUnit.SECONDS)


        /*拦截器*/
        val interceptors = mutableListOf<Interceptor>()
        // Application interceptors run in the order added. CookiesInterceptor wraps all the
        // others, so it sees the final response only after headers are added and the connectivity
        // check passes.
        builder.addInterceptor(CookiesInterceptor())
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(CommonBodyInterceptor())

        val logging = HttpLoggingInterceptor {
            Log.i("okhttp", "data:$it")
        }
        // Debug builds log full headers and bodies; other builds log only the request and response
        // lines.
        if (OlsAppHelper.isDebug) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.BASIC
        }

        builder.addInterceptor(logging)
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {

                // This check runs last, so the earlier interceptors have already run when an
                // offline call fails with NoNetWorkException, before any network attempt.
                if (!NetworkUtil.isConnected(OlsAppHelper.application)) {
                    throw NoNetWorkException(ERROR.NETWORD_ERROR)
                }
                return chain.proceed(chain.request())
            }
        })


        return builder.build()
    }


}
