package com.talnonex.framework.log

import android.util.Log

object LogUtil {
    private const val TAG = "OlsLog"

    /**
     * A Throwable is logged with its stack trace; anything else by its text.
     */
    fun e(msg: Any?) {
        if (msg is Throwable) {
            Log.e(TAG, msg.message ?: msg.javaClass.name, msg)
        } else {
            Log.e(TAG, msg.toString())
        }
    }

    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    /**
     * Log lines go straight to logcat, which holds nothing back, so only stdout and stderr are
     * flushed (the JVM host prints logcat there).
     */
    fun flushLog() {
        System.out.flush()
        System.err.flush()
    }
}
