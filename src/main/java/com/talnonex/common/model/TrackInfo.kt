/*
 * Carries one tracking step as six non-null strings and makes it Parcelable by hand. writeToParcel
 * writes the fields in declaration order, and Creator.createFromParcel reads them back in that
 * same order, so any added, removed or reordered field must change in both places.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class TrackInfo(
    val action: String = "",
    val actionName: String = "",
    val acceptStation: String = "",
    val acceptTime: String = "",
    val remark: String = "",
    val location: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(actionName)
        parcel.writeString(acceptStation)
        parcel.writeString(acceptTime)
        parcel.writeString(remark)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrackInfo> {
        override fun createFromParcel(parcel: Parcel): TrackInfo {
            // Each !! relies on writeToParcel having written a non-null string into that slot,
            // which the non-null field types ensure.
            return TrackInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrackInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfo> = Creator()
    }
}
