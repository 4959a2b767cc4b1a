/*
 * An IOException subtype that holds an ERROR entry's code and message; ExceptionHandler shows a
 * toast and maps it to NETWORD_ERROR.
 */
package com.talnonex.network.error

import java.io.IOException

class NoNetWorkException : IOException {
    var errCode: Int = 0
    var errMsg: String = ""

    internal constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }
}
