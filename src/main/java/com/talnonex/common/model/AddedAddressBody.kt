/*
 * Carries one address's contact, area code, street text and its default and send flags, each
 * defaulting to empty, zero or false.
 */
package com.talnonex.common.model

data class AddedAddressBody(
    val id: String = "",
    val consignee: String = "",
    val mobile: String = "",
    val areaCode: Int = 0,
    val address: String = "",
    val isDefault: Boolean = false,
    val isSendAddress: Boolean = false,
)
