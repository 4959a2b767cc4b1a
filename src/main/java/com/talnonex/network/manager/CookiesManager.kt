/*
 * Keeps one cookie string in the default MMKV store under HTTP_COOKIES_INFO. encodeCookie
 * condenses headers into that string, saveCookies writes it and getCookies reads it. clearCookies
 * overwrites it with an empty string instead of removing the key.
 */
package com.talnonex.network.manager

import com.talnonex.common.constant.HTTP_COOKIES_INFO
import com.tencent.mmkv.MMKV

/**
 * 登录/注册返回的 cookie, 存于 MMKV, 由 HeaderInterceptor 随每个请求带回
 */
object CookiesManager {

    /**
     * set-cookie 头取各自的 name=value (去掉 Path/Expires 等属性), 同名后者为准, 以 "; " 连接
     */
    fun encodeCookie(cookies: List<String>): String {
        val pairs = LinkedHashMap<String, String>()
        cookies.forEach { header ->
            val pair = header.substringBefore(';').trim()
            // Headers whose first part has no '=' are dropped. For example, "a=1; Path=/" followed
            // by "a=2" leaves only "a=2", kept in the slot where "a" first appeared.
            if (pair.contains('=')) pairs[pair.substringBefore('=').trim()] = pair
        }
        return pairs.values.joinToString("; ")
    }

    fun saveCookies(cookies: String) {
        MMKV.defaultMMKV().encode(HTTP_COOKIES_INFO, cookies)
    }

    fun getCookies(): String? {
        return MMKV.defaultMMKV().decodeString(HTTP_COOKIES_INFO)
    }

    fun clearCookies() {
        MMKV.defaultMMKV().encode(HTTP_COOKIES_INFO, "")
    }
}
