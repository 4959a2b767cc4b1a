/*
 * Wraps a list of AddressItem entries, defaulting to an empty list.
 */
package com.talnonex.common.model

data class AddressData(
    val list: List<AddressItem> = ArrayList(),
)
