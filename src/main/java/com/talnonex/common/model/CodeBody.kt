/*
 * Pairs an integer purpose with a mobile number; both have defaults.
 */
package com.talnonex.common.model

data class CodeBody(
    val purpose: Int = 0,
    val mobile: String = ""
)
