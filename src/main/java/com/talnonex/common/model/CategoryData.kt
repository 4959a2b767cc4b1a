/*
 * Wraps a list of category items for passing through an Android Parcel. It writes the item count
 * followed by each item's own serialized form, and reads them back in the same sequence.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryData(val list: MutableList<CategoryItem> = mutableListOf()) : Parcelable {
    /**
     * Returning 0 declares that the flattened data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            val list = mutableListOf<CategoryItem>()
            // The reader loops exactly the number of times given by the count written first. Each
            // iteration relies on CategoryItem reading back precisely what its writer produced.
            repeat(parcel.readInt(), {
                list.add(CategoryItem.CREATOR.createFromParcel(parcel))
            })
            return CategoryData(list)
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }

}
