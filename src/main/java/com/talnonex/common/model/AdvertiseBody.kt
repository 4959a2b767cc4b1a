/*
 * Holds two device identifier strings and an os code, with empty or zero defaults.
 */
package com.talnonex.common.model

data class AdvertiseBody(
    val oaid: String = "",
    val androidId: String = "",
    val os: Int = 0
)
