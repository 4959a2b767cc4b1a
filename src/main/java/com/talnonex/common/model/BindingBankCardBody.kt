/*
 * Request body pairing a real name with a bank number, both defaulting to empty strings.
 */
package com.talnonex.common.model

data class BindingBankCardBody(
    val realName: String = "",
    val bankNo: String = ""
)
