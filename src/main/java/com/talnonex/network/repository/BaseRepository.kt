/*
 * Runs a request on the IO dispatcher and unwraps its BaseResponse: a null response gives null,
 * and a failed code throws ApiException.
 */
package com.talnonex.network.repository

import com.talnonex.network.error.ApiException
import com.talnonex.network.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    suspend fun <T> requestResponse(requestCall: suspend () -> BaseResponse<T>?): T? {
        val response = withContext(Dispatchers.IO) {
            requestCall()
        } ?: return null

        // Any non-zero code throws instead of returning data.
        return if (response.isFailed()) {
            throw ApiException(response.code, response.message)
        } else {
            response.data
        }

    }
}
