/*
 * An exception that carries an integer code and message, set either from an ERROR entry or from
 * explicit values, with an optional cause.
 */
package com.talnonex.network.error

open class ApiException : Exception {
    var errCode: Int = 0
    var errMsg: String = ""

    internal constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }

    internal constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
    }
}
