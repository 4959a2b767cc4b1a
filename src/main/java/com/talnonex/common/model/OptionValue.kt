/*
 * Carries a label and value pair with a mutable selection flag, and writes it to and rebuilds it
 * from an Android Parcel.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class OptionValue(val label:String="",
                       val value:String="",
                       var isSelect:Boolean=false): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        // Stores the flag as 1 or 0, because createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionValue> {
        /**
         * Reads fields in the same order writeToParcel wrote them; a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): OptionValue {
            return OptionValue(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<OptionValue?> {
            return arrayOfNulls(size)
        }
    }
}
