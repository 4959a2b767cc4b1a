/*
 * Builds Retrofit converters around one Gson instance. Every request body is written with toJson
 * against its declared type and sent with a UTF-8 JSON media type. Every response type gets a Gson
 * adapter, which is handed with the Gson to CommonJsonResponseBodyConverter.
 */
package com.talnonex.network.interceptor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 请求体转为 JSON, 响应经 CommonJsonResponseBodyConverter 校验 code 后解析
 */
class CommonJsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        /**
         * The constructor is private, so create is the way to get a factory; each call builds its
         * own Gson.
         */
        fun create() = CommonJsonConverterFactory(Gson())
    }

    /**
     * Neither converter method returns null, so Retrofit picks this factory for every type and
     * never asks factories added after it.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        CommonJsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> =
        Converter<Any, RequestBody> { value -> gson.toJson(value, type).toRequestBody(JSON) }
}
