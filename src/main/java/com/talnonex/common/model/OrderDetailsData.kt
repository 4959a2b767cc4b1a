/*
 * Holds one order's details as a data class that Android can pass between components through a
 * Parcel. writeToParcel writes every constructor field in a fixed order. Each of the three lists
 * is written as a count followed by its elements. createFromParcel in the CREATOR companion reads
 * the values back in that same order and rebuilds the object through the constructor. The writer
 * and reader share nothing but the Parcel's position, so adding, removing or reordering a field
 * means changing both in step. nameAndMobile and express are computed from stored fields and are
 * never parcelled.
 */
package com.talnonex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so OrderDetailsData() builds an order with empty strings, zeros
 * and empty lists. orderStatus, orderStatusName and afterSaleStatus are var, so they can change
 * after construction. As data class properties they take part in equals and hashCode, so changing
 * one changes the object's hash.
 */
data class OrderDetailsData(
    val orderId: String = "",
    val userId: String = "",
    val orderNo: String = "",
    var orderStatus: Int = 0,
    var orderStatusName: String = "",
    val orderStatusDesc: String = "",
    val orderType: Int = 0,
    val orderTypeName: String = "",
    val payStatus: Int = 0,
    val shippingStatus: Int = 0,
    val orderAmount: Long = 0,
    val paymentAmount: Long = 0,
    val shippingAmount: Long = 0,
    val paymentMethod: String = "",
    val paymentPlatform: String = "",
    val consignee: String = "",
    val phone: String = "",
    val address: String = "",
    val createTime: String = "",
    val payTime: String = "",
    val shippingTime: String = "",
    val confirmTime: String = "",
    val closeTime: String = "",
    val buyerNote: String = "",
    val sellerNote: String = "",
    val fullReductionDiscountAmount: Long = 0,
    val couponId: String = "",
    val couponDiscount: Long = 0,
    val platformCouponDiscount: Long = 0,
    val platformCouponRate: Int = 0,
    val walletDiscount: Long = 0,
    val payCountdown: Long = 0,
    val shipperName: String = "",
    val shipperImg: String = "",
    val shipperCode: String = "",
    var afterSaleStatus: Int = 0,
    val trackInfo: List<TrackInfo> = arrayListOf(),
    val items: List<OrderGoodsItem> = arrayListOf(),
    val deliveryMode: Int = 0,
    val sellRevenue: Long = 0,
    val serviceFee: Long = 0,
    val serviceFeeItems: List<ServiceFeeItem> = arrayListOf(),
    val pickupTime: String = "",
    val actualPickupTime: String = ""
) : Parcelable {

    // Joins consignee and phone with one space, so "A" and "123" give "A 123". With both empty the
    // result is a single space, not an empty string.
    val nameAndMobile: String
        get() = "$consignee $phone"

    // Built the same way from shipperName and shipperCode, and recomputed on every read.
    val express: String
        get() = "$shipperName $shipperCode"

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the constructor fields in declaration order, using the primitive write that matches
    // each type. Parcel stores no field names, so this sequence is the only contract with
    // createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(userId)
        dest.writeString(orderNo)
        dest.writeInt(orderStatus)
        dest.writeString(orderStatusName)
        dest.writeString(orderStatusDesc)
        dest.writeInt(orderType)
        dest.writeString(orderTypeName)
        dest.writeInt(payStatus)
        dest.writeInt(shippingStatus)
        dest.writeLong(orderAmount)
        dest.writeLong(paymentAmount)
        dest.writeLong(shippingAmount)
        dest.writeString(paymentMethod)
        dest.writeString(paymentPlatform)
        dest.writeString(consignee)
        dest.writeString(phone)
        dest.writeString(address)
        dest.writeString(createTime)
        dest.writeString(payTime)
        dest.writeString(shippingTime)
        dest.writeString(confirmTime)
        dest.writeString(closeTime)
        dest.writeString(buyerNote)
        dest.writeString(sellerNote)
        dest.writeLong(fullReductionDiscountAmount)
        dest.writeString(couponId)
        dest.writeLong(couponDiscount)
        dest.writeLong(platformCouponDiscount)
        dest.writeInt(platformCouponRate)
        dest.writeLong(walletDiscount)
        dest.writeLong(payCountdown)
        dest.writeString(shipperName)
        dest.writeString(shipperImg)
        dest.writeString(shipperCode)
        dest.writeInt(afterSaleStatus)
        // Each list is preceded by its size so the reader knows how many elements follow, and an
        // empty list writes only 0. Elements write themselves with their own writeToParcel, and
        // that output must match what their creators read.
        dest.writeInt(trackInfo.size)
        for (item in trackInfo) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(deliveryMode)
        dest.writeLong(sellRevenue)
        dest.writeLong(serviceFee)
        // serviceFeeItems follows the same count-then-elements layout; createFromParcel reads it
        // back through parcelableCreator.
        dest.writeInt(serviceFeeItems.size)
        for (item in serviceFeeItems) {
            item.writeToParcel(dest, flags)
        }
        // The two pickup times are written last, after the fee list, and createFromParcel reads
        // them last too.
        dest.writeString(pickupTime)
        dest.writeString(actualPickupTime)
    }

    // Named CREATOR so that Kotlin exposes it as the static CREATOR field that Android's Parcel
    // code looks up.
    companion object CREATOR : Parcelable.Creator<OrderDetailsData> {

        /**
         * Reads the values in exactly the order writeToParcel wrote them, and one mismatch shifts
         * every later read. The !! on each readString turns a null into a NullPointerException,
         * though the writer above only writes non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsData {
            val orderId = parcel.readString()!!
            val userId = parcel.readString()!!
            val orderNo = parcel.readString()!!
            val orderStatus = parcel.readInt()
            val orderStatusName = parcel.readString()!!
            val orderStatusDesc = parcel.readString()!!
            val orderType = parcel.readInt()
            val orderTypeName = parcel.readString()!!
            val payStatus = parcel.readInt()
            val shippingStatus = parcel.readInt()
            val orderAmount = parcel.readLong()
            val paymentAmount = parcel.readLong()
            val shippingAmount = parcel.readLong()
            val paymentMethod = parcel.readString()!!
            val paymentPlatform = parcel.readString()!!
            val consignee = parcel.readString()!!
            val phone = parcel.readString()!!
            val address = parcel.readString()!!
            val createTime = parcel.readString()!!
            val payTime = parcel.readString()!!
            val shippingTime = parcel.readString()!!
            val confirmTime = parcel.readString()!!
            val closeTime = parcel.readString()!!
            val buyerNote = parcel.readString()!!
            val sellerNote = parcel.readString()!!
            val fullReductionDiscountAmount = parcel.readLong()
            val couponId = parcel.readString()!!
            val couponDiscount = parcel.readLong()
            val platformCouponDiscount = parcel.readLong()
            val platformCouponRate = parcel.readInt()
            val walletDiscount = parcel.readLong()
            val payCountdown = parcel.readLong()
            val shipperName = parcel.readString()!!
            val shipperImg = parcel.readString()!!
            val shipperCode = parcel.readString()!!
            val afterSaleStatus = parcel.readInt()
            // The count read here sizes the ArrayList and bounds the loop, and a count of 0 gives
            // an empty list. A negative count, as a misaligned read could produce, makes the
            // ArrayList constructor throw.
            val trackInfoSize = parcel.readInt()
            val trackInfo = ArrayList<TrackInfo>(trackInfoSize)
            for (i in 0 until trackInfoSize) {
                trackInfo.add(TrackInfo.CREATOR.createFromParcel(parcel))
            }
            val itemsSize = parcel.readInt()
            val items = ArrayList<OrderGoodsItem>(itemsSize)
            for (i in 0 until itemsSize) {
                items.add(OrderGoodsItem.CREATOR.createFromParcel(parcel))
            }
            val deliveryMode = parcel.readInt()
            val sellRevenue = parcel.readLong()
            val serviceFee = parcel.readLong()
            val serviceFeeItemsSize = parcel.readInt()
            val serviceFeeItems = ArrayList<ServiceFeeItem>(serviceFeeItemsSize)
            for (i in 0 until serviceFeeItemsSize) {
                // parcelableCreator from kotlinx.parcelize finds ServiceFeeItem's creator by its
                // reified type, once per loop pass, whereas the other two lists name
                // TrackInfo.CREATOR and OrderGoodsItem.CREATOR directly.
                serviceFeeItems.add(parcelableCreator<ServiceFeeItem>().createFromParcel(parcel))
            }
            val pickupTime = parcel.readString()!!
            val actualPickupTime = parcel.readString()!!
            // The arguments are positional, so they must follow the constructor's parameter order.
            // Swapping two neighbours of the same type, such as orderAmount and paymentAmount,
            // would still compile but store the wrong values.
            return OrderDetailsData(
                orderId, userId, orderNo, orderStatus, orderStatusName, orderStatusDesc,
                orderType, orderTypeName, payStatus, shippingStatus, orderAmount, paymentAmount,
                shippingAmount, paymentMethod, paymentPlatform, consignee, phone, address,
                createTime, payTime, shippingTime, confirmTime, closeTime,
                buyerNote, sellerNote, fullReductionDiscountAmount, couponId, couponDiscount,
                platformCouponDiscount, platformCouponRate, walletDiscount, payCountdown,
                shipperName, shipperImg, shipperCode, afterSaleStatus, trackInfo, items,
                deliveryMode, sellRevenue, serviceFee, serviceFeeItems, pickupTime, actualPickupTime
            )
        }

        /**
         * Allocates an array of the requested size filled with nulls, for the framework to use
         * when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderDetailsData?> {
            return arrayOfNulls(size)
        }
    }

}
