/*
 * Carries one page of hot-store items, plus start and total counters, and can travel in a Parcel.
 * writeToParcel writes presence flags, the list size and each item, delegating item layout to
 * HotStoreItem. The Parcel constructor consumes values in exactly that sequence.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class HotStoreResponse(
        var list: MutableList<HotStoreItem?>? = null,
        var start: Int? = null,
        var total: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                // HotStoreItem's Parcel constructor consumes exactly the eight strings that
                // item.writeToParcel wrote at the matching position.
                if (parcel.readInt() == 0) null else HotStoreItem.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = this.list
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size lets the reader build a list of that length. For example, the list [a,
            // null] writes 1, 2, 1, then a's eight strings, then 0.
            parcel.writeInt(items.size)
            for (item in items) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Copying the mutable property into a local lets Kotlin smart-cast it to a non-null Int
        // for writeInt.
        val start = this.start
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(start)
        }
        // Written last because the constructor reads total after start.
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotStoreResponse> {
            override fun createFromParcel(parcel: Parcel): HotStoreResponse {
                return HotStoreResponse(parcel)
            }

            override fun newArray(size: Int): Array<HotStoreResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
