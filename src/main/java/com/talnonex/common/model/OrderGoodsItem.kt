/*
 * Holds one line item of an order, covering product, pricing, warranty and after-sale refund
 * details, and makes it an Android Parcelable so it can be passed in a Parcel. writeToParcel
 * flattens the properties in constructor order. Creator.createFromParcel reads them back in that
 * same order and passes them to the constructor by position. The companion CREATOR field exposes
 * that creator to the framework. Booleans travel as ints, and Strings are read back as non-null.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单商品项
 * @property itemId 子订单ID
 * @property productId 商品ID
 * @property productName 商品名称
 * @property productImage 商品图片URL
 * @property productPrice 商品单价
 * @property productQuantity 购买数量
 * @property productSource 商品来源
 * @property productAmount 商品总金额
 * @property productAttr 商品规格属性
 * @property productSku 商品SKU编码
 * @property actualAmount 实付金额
 * @property discountAmount 优惠金额
 * @property hasWarranty 是否有售后保修
 * @property warrantyPeriod 保修期限
 * @property warrantyEndDate 保修截止日期
 * @property inWarranty 是否在保修期内
 * @property afterSaleStatus 售后状态
 * @property returnOrderId 退货单ID
 * @property refundAmount  退款金额
 * @property refundQuantity 退货数量
 * @property conditionUrl 商品状况图片URL
 * @property conditionName 商品状况名称
 */
data class OrderGoodsItem(
    val itemId: String = "",
    val productId: String = "",
    val productName: String = "",
    val productImage: String = "",
    val productPrice: Long = 0,
    val productQuantity: Int = 0,
    val productSource: Int = 0,
    val productAmount: Long = 0,
    val productAttr: String = "",
    val productSku: String = "",
    val actualAmount: Long = 0,
    val discountAmount: Long = 0,
    val hasWarranty: Boolean = false,
    val warrantyPeriod: Int = 0,
    val warrantyEndDate: String = "",
    val inWarranty: Boolean = false,
    val afterSaleStatus: Int = 0,
    // 售后单状态
    val returnStatus: Int = 0,
    // 售后状态文字
    val returnStatusName: String = "",
    // 售后状态描述
    val returnStatusDescription: String = "",
// 售后单ID
    val returnOrderId: String = "",
    val refundAmount: Long = 0,
    val refundQuantity: Int,
    val returnOrderNo: String = "",
    val conditionName: String = "",
    val conditionUrl: String = "",
    // 退款类型
    val refundType: Int = 0,
    // 是否是礼品
    val isGift: Boolean =false
) : Parcelable  {
    /**
     * Returning 0 declares that the flattened form holds no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel stores no field names, so the write order here must match the read order in
     * Creator.createFromParcel. Adding a property means inserting it at the same position in both
     * places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(itemId)
            writeString(productId)
            writeString(productName)
            writeString(productImage)
            writeLong(productPrice)
            writeInt(productQuantity)
            writeInt(productSource)
            writeLong(productAmount)
            writeString(productAttr)
            writeString(productSku)
            writeLong(actualAmount)
            writeLong(discountAmount)
            // Each Boolean is written as 1 for true and 0 for false. The reader treats any
            // non-zero int as true.
            writeInt(if (hasWarranty) 1 else 0)
            writeInt(warrantyPeriod)
            writeString(warrantyEndDate)
            writeInt(if (inWarranty) 1 else 0)
            writeInt(afterSaleStatus)
            // The three after-sale status fields sit between afterSaleStatus and returnOrderId,
            // matching their constructor position so positional reading stays aligned.
            writeInt(returnStatus)
            writeString(returnStatusName)
            writeString(returnStatusDescription)
            writeString(returnOrderId)
            writeLong(refundAmount)
            writeInt(refundQuantity)
            writeString(returnOrderNo)
            writeString(conditionName)
            writeString(conditionUrl)
            writeInt(refundType)
            writeInt(if (isGift) 1 else 0)
        }

    }

    class Creator : Parcelable.Creator<OrderGoodsItem> {
        /**
         * Values are read in exactly the write order and handed to the constructor positionally.
         * For example, the fifth read is a Long that lands in productPrice. Each readString uses
         * !!, so a null at that position throws instead of producing an item.
         */
        override fun createFromParcel(`in`: Parcel) = OrderGoodsItem(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readLong(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readLong(),
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readLong(),
            `in`.readLong(),
            `in`.readInt() != 0,
            `in`.readInt(),
            `in`.readString()!!,
            `in`.readInt() != 0,
            `in`.readInt(),
            `in`.readInt(),
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readLong(),
            `in`.readInt(),
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readInt(),
            `in`.readInt() != 0
        )

        /**
         * Returns a null-filled array of the requested size, which the framework uses when
         * unparceling arrays of items.
         */
        override fun newArray(size: Int): Array<OrderGoodsItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsItem> = Creator()
    }
}
