/*
 * Holds a warehouse's name, phone and address and writes them to a Parcel as three strings, which
 * the nested Creator reads back in the same order.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class Warehouse(
    val name: String = "",
    val phone: String = "",
    val address: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Warehouse> {
        /**
         * The !! holds for parcels from writeToParcel, since the properties are non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): Warehouse = Warehouse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Warehouse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Warehouse> = Creator()
    }
}
