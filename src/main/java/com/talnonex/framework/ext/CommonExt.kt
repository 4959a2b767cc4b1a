package com.talnonex.framework.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide scopes; nothing cancels them, so their jobs outlive the screen that starts them.
 */
val mainScope: CoroutineScope = MainScope()

val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * The same scope as [mainScope], for callers that spell it as a call.
 */
@JvmName("mainScopeOf")
fun getMainScope(): CoroutineScope = mainScope

/**
 * A null url becomes "" so image loaders get a non-null string.
 */
fun String?.appendUrl(): String = this ?: ""

@JvmName("appendUrlOf")
fun appendUrl(url: String?): String = url.appendUrl()

@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T
