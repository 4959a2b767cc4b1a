/*
 * Makes one return-reason group Parcelable, holding an int type, its name and a list of reason
 * strings.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class ReturnReasonItem(
    val type: Int = 0,
    val typeName: String = "",
    val reason: List<String> = mutableListOf()
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(typeName)
        dest.writeStringList(reason)
    }

    companion object CREATOR : Parcelable.Creator<ReturnReasonItem> {
        /**
         * Reads the fields in the order writeToParcel writes them: int, string, then string list.
         * The !! calls throw if the parcel holds a null there, which writeToParcel never writes
         * for these non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): ReturnReasonItem {
            return ReturnReasonItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ReturnReasonItem?> {
            return arrayOfNulls(size)
        }
    }
}
