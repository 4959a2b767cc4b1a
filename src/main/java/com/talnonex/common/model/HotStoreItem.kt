/*
 * Holds a shop's location and identity strings and converts them to and from an Android Parcel.
 * writeToParcel writes all eight nullable strings in declaration order, and the Parcel constructor
 * reads them back in that same order. CREATOR sends platform unmarshalling through that
 * constructor.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class HotStoreItem(
        var address: String? = null,
        var province: String?=null,
        var city: String?=null,
        var district: String? = null,
        var id: String? = null,
        var sellerId: String? = null,
        var shopName: String? = null,
        var shopImage: String? = null

) : Parcelable {
    /**
     * Each readString result may be null, which the nullable fields accept. Reads must stay in
     * step with the writes in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Field order here defines the wire layout. Reordering it without changing the constructor
     * would shift every value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(id)
        parcel.writeString(sellerId)
        parcel.writeString(shopName)
        parcel.writeString(shopImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotStoreItem> {
            override fun createFromParcel(parcel: Parcel): HotStoreItem {
                return HotStoreItem(parcel)
            }

            override fun newArray(size: Int): Array<HotStoreItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
