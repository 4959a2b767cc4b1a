/*
 * Pairs a mobile number with an SMS code; both are required.
 */
package com.talnonex.common.model

data class ChangeMobileBody(
    val mobile: String,
    val smsCode: String
)
