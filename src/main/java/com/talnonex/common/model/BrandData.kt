/*
 * Wraps a list of BrandItem so it can pass through a Parcel as an item count followed by each
 * item's own serialized form.
 */
package com.talnonex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BrandData(
    val list: MutableList<BrandItem> = mutableListOf()
) : Parcelable {

    /**
     * Items are written with no per-item marker, so reading them back depends on BrandItem
     * consuming exactly what it wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandData> = object : Parcelable.Creator<BrandData> {
            override fun createFromParcel(parcel: Parcel): BrandData {
                return BrandData(
                    mutableListOf<BrandItem>().apply {
                        repeat(parcel.readInt()) {
                            // parcelableCreator finds the CREATOR for BrandItem; the loop runs
                            // exactly the stored count, so a count of zero gives an empty list.
                            add(parcelableCreator<BrandItem>().createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BrandData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
