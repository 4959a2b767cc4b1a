/*
 * Opens a text file from the app assets and reads it line by line inside a suspendable call. On
 * success the waiting coroutine resumes with a list. If opening or reading throws, the exception
 * is printed, passed to the caller through the continuation, and logged.
 */
package com.talnonex.main.utils

import android.content.res.AssetManager

import com.talnonex.framework.log.LogUtil

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

object ParseFileUtils {

    /**
     * The block runs synchronously on the caller's thread, so the blocking reads happen on
     * whatever dispatcher the caller uses.
     */
    suspend fun parseAssetsFile(assetManager: AssetManager, fileName: String): List<Any> =
        suspendCancellableCoroutine { continuation ->
            try {
                val inputStream = assetManager.open(fileName) // 获取Assets文件输入流
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))

                // 循环读取每一行
                while (bufferedReader.readLine() != null) {

                }
                inputStream.close() // 关闭输入流
                bufferedReader.close() // 关闭读取器
                // The lines are read and not kept, so the caller resumes with an empty list.
                continuation.resume(emptyList())
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(e)
                LogUtil.e(e)
            }
        }
}
