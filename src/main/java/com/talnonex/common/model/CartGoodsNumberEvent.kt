/*
 * Wraps a single list position in a parcelable event; the parcel carries only that one int.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * position is a var, so a receiver can change it after creation.
 */
data class CartGoodsNumberEvent(
    var position: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartGoodsNumberEvent> {
        override fun createFromParcel(parcel: Parcel): CartGoodsNumberEvent {
            return CartGoodsNumberEvent(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CartGoodsNumberEvent?> {
            return arrayOfNulls(size)
        }
    }
}
