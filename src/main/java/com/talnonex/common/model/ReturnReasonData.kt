/*
 * Makes a list of return reasons Parcelable by writing the list size and then each item's own
 * fields in turn. The companion reads the size back and rebuilds that many items in the same
 * order.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class ReturnReasonData(
    val list: List<ReturnReasonItem> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReturnReasonData> {
        private fun Parcel.readReasonList(): List<ReturnReasonItem> {
            // The count read here must be the size written first by writeToParcel. Each item then
            // reads from the parcel's current position, so reading in any other order misaligns
            // every later field.
            return List(readInt()) {
                ReturnReasonItem.createFromParcel(this)
            }
        }

        override fun createFromParcel(parcel: Parcel): ReturnReasonData {
            return ReturnReasonData(parcel.readReasonList())
        }

        override fun newArray(size: Int): Array<ReturnReasonData?> {
            return arrayOfNulls(size)
        }
    }
}
