/*
 * UserData holds a user's profile fields and order, sale and coupon counters, and implements
 * Parcelable so it can be passed between Android components. writeToParcel writes every field in
 * constructor order. Creator.createFromParcel reads them back by position in that same order.
 * Adding, removing or reordering a field therefore means changing both lists and the constructor
 * together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so UserData() builds an empty record. activityId is the only nullable
 * field.
 */
data class UserData(
    var nickname: String = "", // 昵称
    var avatar: String = "", // 头像 完整地址
    val mobile: String = "", // 手机号，查看积分、积分明细、地址列表、地址详情接口中手机号字段
    val isDefaultAvatar: Boolean = false, // 是否使用默认头像
    val hasPassword: Boolean = false, // 是否设置密码
    val userStatus: Int = 0, // 用户状态
    val unpaidOrderCount: Int = 0, // 待付款数量
    val unshippedCount: Int = 0, // 待发货数量
    val shippedOrderCount: Int = 0, // 已发货数量
    val afterSalesOrderCount: Int = 0, // 售后退款订单数
    val couponCount: Int = 0, // 已领取未使用优惠券数目
    val wantCount: Int = 0, // 想法数目
    val viewCount: Int = 0, // 足迹数目
    val balance: Long = 0, // millicoin数量，我的积分显示
    val buyOrderCount: Int = 0, // 待付款+待发货+已发货报废订单数
    val productCount: Int = 0, // 申请出售的商品总数
    val saleOrderCount: Int = 0, // 售出待发货+已发货+回购待提货+领取待提货+已下架+申请寄售超时订单数
    val pendingRetrievalCount: Int = 0, // 回购待提货状态的订单总数
    val pendingPickupCount: Int = 0, // 领取待提货状态的订单总数
    val salePendingShipmentCount: Int = 0, // 售出待发货状态的订单总数
    val salePendingPickupCount: Int = 0, // 寄售待提货状态的订单总数
    val saleShippedOrderCount: Int = 0, // 售出已发货状态的订单总数
    val salePendingRedeemCount: Int = 0, // 出售待兑换状态的订单总数
    val hasNewNotice: Boolean = false, // 未读消息(系统消息、订单、资金、售后通知)
    val isShop: Boolean = false, // 是否有入驻申请
    val activityId: String? = null //拼团街活动ID
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout that createFromParcel depends on, and nothing
     * else marks where one field ends.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(mobile)
        // Booleans are stored as ints, 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (isDefaultAvatar) 1 else 0)
        dest.writeInt(if (hasPassword) 1 else 0)
        dest.writeInt(userStatus)
        dest.writeInt(unpaidOrderCount)
        dest.writeInt(unshippedCount)
        dest.writeInt(shippedOrderCount)
        dest.writeInt(afterSalesOrderCount)
        dest.writeInt(couponCount)
        dest.writeInt(wantCount)
        dest.writeInt(viewCount)
        // balance is the only Long. If writeLong here were paired with readInt on the other side,
        // every later field would be read from the wrong offset.
        dest.writeLong(balance)
        dest.writeInt(buyOrderCount)
        dest.writeInt(productCount)
        dest.writeInt(saleOrderCount)
        dest.writeInt(pendingRetrievalCount)
        dest.writeInt(pendingPickupCount)
        dest.writeInt(salePendingShipmentCount)
        dest.writeInt(salePendingPickupCount)
        dest.writeInt(saleShippedOrderCount)
        dest.writeInt(salePendingRedeemCount)
        dest.writeInt(if (hasNewNotice) 1 else 0)
        dest.writeInt(if (isShop) 1 else 0)
        // activityId may be null. It is read back with a plain readString, so a null value
        // survives the round trip.
        dest.writeString(activityId)
    }

    class Creator : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            // Arguments are passed positionally into the primary constructor, so the reads must
            // stay in constructor order. The first three strings use !!, so a null in any of those
            // slots throws NullPointerException.
            return UserData(
                parcel.readString()!!, // 昵称
                parcel.readString()!!, // 头像 完整地址
                parcel.readString()!!, // 手机号，用户查看积分、积分明细、地址列表、地址详情接口中手机号字段
                parcel.readInt() != 0, // 是否使用默认头像
                parcel.readInt() != 0, // 是否设置密码
                parcel.readInt(), // 用户状态
                parcel.readInt(), // 待付款数量
                parcel.readInt(), // 待发货数量
                parcel.readInt(), // 已发货数量
                parcel.readInt(), // 售后退款订单数
                parcel.readInt(), // 已领取未使用优惠券数目
                parcel.readInt(), // 想法数目
                parcel.readInt(), // 足迹数目
                parcel.readLong(), // millicoin数量，我的积分显示
                parcel.readInt(), // 待付款+待发货+已发货报废订单数
                parcel.readInt(), // 申请出售的商品总数
                parcel.readInt(), // 售出待发货+已发货+回购待提货+领取待提货+已下架+申请寄售超时订单数
                parcel.readInt(), // 回购待提货状态的订单总数
                parcel.readInt(), // 领取待提货状态的订单总数
                parcel.readInt(), // 售出待发货状态的订单总数
                parcel.readInt(), // 寄售待提货状态的订单总数
                parcel.readInt(), // 售出已发货状态的订单总数
                parcel.readInt(), // 出售待兑换状态的订单总数
                parcel.readInt() != 0, // 是否未读消息(系统消息、订单、资金、售后通知)
                parcel.readInt() != 0, // 是否有入驻申请
                parcel.readString(), // 拼团街活动Id
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on UserData, which is where Android looks for
         * a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = Creator()
    }
}
