package com.talnonex.framework.helper

import android.app.Application

/**
 * Holds the Application for code that has no Context. The Application sets both fields in its
 * onCreate, before anything reads them.
 */
object OlsAppHelper {

    lateinit var application: Application

    var isDebug: Boolean = false

    /**
     * The same value as [application], for callers that spell it as a call.
     */
    @JvmName("applicationOf")
    fun getApplication(): Application = application
}
