/*
 * Wraps a list of category attribute items so it can travel through an Android Parcel.
 * writeToParcel writes the item count and then each item's fields back to back. createFromParcel
 * reads them back in that same order.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryAttributeData(val list: MutableList<CategoryAttributeItem> = mutableListOf()) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryAttributeData> {
        override fun createFromParcel(parcel: Parcel): CategoryAttributeData {
            val list = mutableListOf<CategoryAttributeItem>()
            // The leading count tells the reader how many items to decode. Each item consumes
            // exactly the fields its own writeToParcel produced, so any mismatch in one item's
            // layout would misalign every item after it.
            repeat(parcel.readInt(), {
                list.add(CategoryAttributeItem.createFromParcel(parcel))
            })
            return CategoryAttributeData(list)
        }

        override fun newArray(size: Int): Array<CategoryAttributeData?> {
            return arrayOfNulls(size)
        }
    }
}
