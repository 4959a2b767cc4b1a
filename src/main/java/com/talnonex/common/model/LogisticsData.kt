/*
 * Holds a list of logistics items and writes it to a Parcel as a count followed by each item's own
 * parcel form.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class LogisticsData(
    val list: MutableList<LogisticsItem> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many items to read back.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LogisticsData> {
        override fun createFromParcel(parcel: Parcel): LogisticsData {
            val size = parcel.readInt()
            val list = ArrayList<LogisticsItem>(size)
            repeat(size) {
                // Each item is read through LogisticsItem.CREATOR, which must consume exactly what
                // its writeToParcel wrote.
                list.add(LogisticsItem.CREATOR.createFromParcel(parcel))
            }
            return LogisticsData(list)
        }

        override fun newArray(size: Int): Array<LogisticsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticsData> = LogisticsData.Creator()
    }
}
