/*
 * Describes a jump-link target (id, type, title, url, whether login is needed, and an optional
 * full-screen value) and converts it to and from a Parcel. Fields are written and read in
 * declaration order, so writeToParcel and the Parcel constructor must change together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class JumpLinkIBody(var id: String = "",
                         var type: String = "0",
                         var title: String = "",
                         var url: String = "",
                         var needLogin: Boolean = false,
                         var fullScreen: String? = null
                      ) : Parcelable {
    /**
     * The four non-null asserts throw if a null string is read. writeToParcel writes those
     * positions from non-nullable fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(url)
        // Boolean is stored as an int, so 1 reads back as true and 0 as false, since the
        // constructor tests for a nonzero value.
        parcel.writeInt(if (needLogin) 1 else 0)
        parcel.writeString(fullScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JumpLinkIBody> {
            override fun createFromParcel(parcel: Parcel): JumpLinkIBody {
                return JumpLinkIBody(parcel)
            }

            override fun newArray(size: Int): Array<JumpLinkIBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
