/*
 * Groups an image's file name, full URL and uri as plain strings.
 */
package com.talnonex.common.model

data class UploadImageData(
    val fileName: String = "",
    val fullUrl: String = "",
    val uri: String = ""
)
