/*
 * A Parcelable entry with a nullable id, name and visible value. Parcel has no nullable int, so
 * each nullable Int is written as a presence marker (1 or 0), followed by the value only when it
 * is present. createFromParcel reads the fields back in the same order.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class SystemSecondList(
    val id: Int?,
    val name: String?,
    val visible: Int?,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A null id writes only 0, so the reader consumes one int for it instead of two; for
        // example, id=null and visible=3 writes 0, the name, 1, 3.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)

        visible?.let {
            parcel.writeInt(1)
            parcel.writeInt(visible)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemSecondList> {
        override fun createFromParcel(parcel: Parcel): SystemSecondList {
            // Nullable ints are preceded by a presence flag
            return SystemSecondList(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<SystemSecondList?> {
            return arrayOfNulls(size)
        }
    }
}
