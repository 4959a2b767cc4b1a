/*
 * Wraps a list of SubArea entries and writes it to a Parcel as a count followed by each entry
 * inline, which Creator reads back into an ArrayList.
 */
package com.talnonex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class AreaData(
    val list: MutableList<SubArea> = mutableListOf(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AreaData> {
        override fun createFromParcel(parcel: Parcel): AreaData {
            // The count written first says how many SubArea records follow; for example, a size of
            // 3 reads three entries, and 0 gives an empty list.
            val size = parcel.readInt()
            val items = ArrayList<SubArea>(size)
            repeat(size) {
                items += parcelableCreator<SubArea>().createFromParcel(parcel)
            }
            return AreaData(items)
        }

        override fun newArray(size: Int): Array<AreaData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaData> = Creator()
    }
}
