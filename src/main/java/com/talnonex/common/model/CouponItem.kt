/*
 * Holds one coupon's fields as an immutable record, apart from the mutable isSelect flag, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes every field in
 * constructor order, and the CREATOR companion reads them back in that same order. Adding,
 * removing or reordering a field therefore means changing both lists together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class CouponItem(
    val id: String = "",
    val couponId: String = "",
    val name: String = "",
    val status: Int = 0,
    val amount: Long = 0,
    val minLimitAmount: Long = 0,
    val platformRatio: Int = 0,
    val startTime: String = "",
    val expireTime: String = "",
    val usable: Int = 0,
    val platform: Int = 0,
    val platformName: String = "",
    val couponType: Int = 0,
    val validType: Int = 0,
    val unUsableReason: String = "",
    val expireTips: String = "",
    val myCouponStatusName: String = "",
    var isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(couponId)
        dest.writeString(name)
        dest.writeInt(status)
        dest.writeLong(amount)
        dest.writeLong(minLimitAmount)
        dest.writeInt(platformRatio)
        dest.writeString(startTime)
        dest.writeString(expireTime)
        dest.writeInt(usable)
        dest.writeInt(platform)
        dest.writeString(platformName)
        dest.writeInt(couponType)
        dest.writeInt(validType)
        dest.writeString(unUsableReason)
        dest.writeString(expireTips)
        dest.writeString(myCouponStatusName)
        // The Boolean is written as an Int, 1 for true and 0 for false; createFromParcel turns any
        // nonzero Int back into true.
        dest.writeInt(if (isSelect) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponItem> {
        override fun createFromParcel(parcel: Parcel): CouponItem {
            // Arguments are positional, so each read must match the type and position of its
            // write; the non-null assertions throw if a string slot holds null.
            return CouponItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CouponItem?> {
            return arrayOfNulls(size)
        }
    }
}
