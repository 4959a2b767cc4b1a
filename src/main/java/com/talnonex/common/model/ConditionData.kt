/*
 * Carries a list of ConditionItem through a Parcel. writeToParcel writes the list size and then
 * each item. The private constructor reads the size and rebuilds each item through
 * ConditionItem.CREATOR.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class ConditionData(
    val list: List<ConditionItem> = arrayListOf()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        mutableListOf<ConditionItem>().apply {
            // This matches the size written first in writeToParcel; a size of 0 yields an empty
            // list.
            val childrenSize = parcel.readInt()
            for (i in 0 until childrenSize) {
                add(ConditionItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { child ->
            child.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConditionData> {
        override fun createFromParcel(parcel: Parcel): ConditionData = ConditionData(parcel)

        override fun newArray(size: Int): Array<ConditionData?> = arrayOfNulls(size)
    }
}
