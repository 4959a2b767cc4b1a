/*
 * Holds a list of cart goods items with selection, position and amount totals, and flattens it
 * into an Android Parcel. writeToParcel emits the item count, then each item through
 * CartGoodsItem's own writer, then the five summary numbers. CREATOR.createFromParcel reads them
 * back in exactly that order, so the two methods must change together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class CartGoodsData(
    val list: MutableList<CartGoodsItem> = mutableListOf(),
    val selectedQuantity: Int = 0,
    val start: Int = 0,
    val total: Int = 0,
    val totalAmount: Long = 0,
    val totalQuantity: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written as a count followed by each item's fields, without null markers
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedQuantity)
        parcel.writeInt(start)
        parcel.writeInt(total)
        parcel.writeLong(totalAmount)
        parcel.writeInt(totalQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartGoodsData> {
        override fun createFromParcel(parcel: Parcel): CartGoodsData {
            val size = parcel.readInt()
            // The count read first presizes the list; a count of 0 gives an empty list and reads
            // no item data.
            val list = ArrayList<CartGoodsItem>(size)
            repeat(size) {
                list.add(CartGoodsItem.CREATOR.createFromParcel(parcel))
            }
            // The arguments are positional, so they must follow the write order: selectedQuantity,
            // start, total, totalAmount as a long, then totalQuantity.
            return CartGoodsData(
                list,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CartGoodsData?> {
            return arrayOfNulls(size)
        }
    }
}
