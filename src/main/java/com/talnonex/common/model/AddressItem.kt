/*
 * A Parcelable address record that builds display strings from its fields.
 */
package com.talnonex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressItem(
    val id: String = "",
    val userId: String = "",
    val consignee: String = "",
    val mobile: String = "",
    val areaCode: Int = 0,
    val province: String = "",
    val city: String = "",
    val county: String = "",
    val address: String = "",
    val isSendAddress: Boolean = false,
    val isDefault: Boolean = false,
) : Parcelable {

    /**
     * These are computed on each read by joining with single spaces, so an empty county leaves a
     * trailing space.
     */
    val area: String get() = "$province $city $county"
    val addressText: String get() = "$province $city $county $address"

    val nameAndMobile: String get() = "$consignee $mobile"
}
