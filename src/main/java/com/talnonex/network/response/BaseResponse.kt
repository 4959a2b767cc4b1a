/*
 * Wraps an API reply whose code 0 means success; any other fails.
 */
package com.talnonex.network.response

data class BaseResponse<T>(
    val traceId: String = "",
    val code: Int = 0,
    val message: String = "",
    val data: T
) {
    //接口 0 正常
    fun isFailed(): Boolean {
        return code != 0
    }
}
