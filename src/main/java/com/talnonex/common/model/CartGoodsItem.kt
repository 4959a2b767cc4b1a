/*
 * Describes one cart line (product, price and amount figures, quantity, stock, status and
 * selection) and writes it to and reads it from an Android Parcel. writeToParcel and
 * createFromParcel walk all eighteen constructor fields in the same order. The nested
 * ConditionItem is handled by its own writer and CREATOR, between the two flags and
 * originalPosition.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * originalQuantity defaults to the quantity argument, so a new item starts with both equal; both
 * are parcelled, so a changed quantity keeps its starting value alongside.
 */
data class CartGoodsItem(
    val cartId: String = "",
    val productId: String = "",
    val productImage: String = "",
    val productName: String = "",
    val productSku: String = "",
    val productPrice: Long = 0,
    var quantity : Int = 0,
    var originalQuantity : Int = quantity,
    var realStock: Int = 0,
    var productStatus: Int = 0,
    val subtotalAmount: Long = 0,
    val source: Int = 0,
    val actualAmount: Long = 0,
    val discountAmount: Long = 0,
    var isSelected: Boolean = false,
    val hasStock: Boolean = false,
    val conditionInfo: ConditionItem = ConditionItem(),
    var originalPosition: Int = 0 // Vị trí ban đầu trong List gốc (chưa filter)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        parcel.writeString(productId)
        parcel.writeString(productImage)
        parcel.writeString(productName)
        parcel.writeString(productSku)
        parcel.writeLong(productPrice)
        parcel.writeInt(quantity)
        parcel.writeInt(originalQuantity)
        parcel.writeInt(realStock)
        parcel.writeInt(productStatus)
        parcel.writeLong(subtotalAmount)
        parcel.writeInt(source)
        parcel.writeLong(actualAmount)
        parcel.writeLong(discountAmount)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (hasStock) 1 else 0)
        conditionInfo.writeToParcel(parcel, flags)
        parcel.writeInt(originalPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartGoodsItem> {
        override fun createFromParcel(parcel: Parcel): CartGoodsItem {
            // The non-null assertions rely on the five non-nullable string fields always being
            // written as non-null strings; a null read here throws.
            return CartGoodsItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ConditionItem.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CartGoodsItem?> {
            return arrayOfNulls(size)
        }
    }
}
