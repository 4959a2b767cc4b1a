/*
 * Holds mobile, SMS code and new password; resetType defaults to 2.
 */
package com.talnonex.common.model

data class ModifyLoginPasswordBody(
    val mobile: String,
    val newPassword: String,
    val smsCode: String,
    val resetType: Int = 2
)
