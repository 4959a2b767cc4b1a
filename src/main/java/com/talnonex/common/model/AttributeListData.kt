/*
 * Carries one label/value pair and makes it Parcelable, so Attribute can embed it in its own
 * Parcel stream; label is always written and read before value.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class AttributeListData(
    val label: String = "",
    val value: String = ""
) : Parcelable {

    /**
     * Attribute calls this directly with no header, so these two strings must stay the only data
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeListData> = object : Parcelable.Creator<AttributeListData> {
            override fun createFromParcel(parcel: Parcel): AttributeListData {
                return AttributeListData(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AttributeListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
