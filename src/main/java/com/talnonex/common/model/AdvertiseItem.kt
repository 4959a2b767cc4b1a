/*
 * Holds one advertisement entry (id, picture and a JumpLinkIBody) and writes it to a Parcel in a
 * fixed field order that Creator reads back in the same order.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class AdvertiseItem(
    val id: String = "",
    val pic: String = "",
    val body: JumpLinkIBody = JumpLinkIBody(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pic)
        // The body is written inline, so createFromParcel must read it with JumpLinkIBody.CREATOR
        // at exactly this position.
        body.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AdvertiseItem> {
        override fun createFromParcel(parcel: Parcel) = AdvertiseItem(
            parcel.readString()!!,
            parcel.readString()!!,
            JumpLinkIBody.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<AdvertiseItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertiseItem> = Creator()
    }
}
