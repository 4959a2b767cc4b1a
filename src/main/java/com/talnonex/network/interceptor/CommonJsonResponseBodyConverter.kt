/*
 * Reads a response body, throws ApiException when its BaseResponse code is nonzero, and otherwise
 * parses the same text into the target type.
 */
package com.talnonex.network.interceptor

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.talnonex.network.error.ApiException
import com.talnonex.network.response.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class CommonJsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) :
    Converter<ResponseBody, T?> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // The body can only be read once, so keep the text for both parses
        val json = value.string()
        val baseResponse: BaseResponse<*> = gson.fromJson(json, BaseResponse::class.java)
        // Any code other than 0 counts as a failure. For example, code 401 throws
        // ApiException(401, message), and the adapter never runs.
        if (baseResponse.code != 0)
            throw ApiException(baseResponse.code, baseResponse.message)
        return adapter.fromJson(json)
    }


}
