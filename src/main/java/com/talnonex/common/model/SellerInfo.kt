/*
 * Carries a seller's profile and shop details between Android components through a Parcel.
 * writeToParcel writes the fields in declaration order, and the nested Creator, exposed as the
 * static CREATOR field, reads them back in that same order. A Parcel holds no field names, so the
 * two lists must stay in step.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class SellerInfo(

    val id: String = "",
    val avatar: String = "",
    val nickname: String = "",//昵称
    val productCount: Int = 0,
    val saleProductCount: Int = 0,
    val isShop: Boolean = false,
    val shopLogo:String = "",
    val shopName:String = "",
    val backgroundImage:String ="",
    val businessHours:String ="",
    val address:String ="",
    val isSupportSelfPickup:Boolean = false,
    val isSupportExpress:Boolean = false,
    val city :String?=null
):Parcelable{

    companion object {
        /**
         * Creates and initializes the CREATOR field with
         * the object of type SellerInfo class.
         * Used to regenerate object, individually or as arrays.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SellerInfo> = SellerInfo.Creator()
    }


    /**
     * Implement the Creator interface
     */
    class Creator: Parcelable.Creator<SellerInfo> {
        /**
         * Any field added, removed or reordered here without the same change in writeToParcel
         * shifts every later value. Strings other than city are force-unwrapped, so a null read
         * for them throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = SellerInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            // Read the integer into boolean
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        /**
         * Returns an array of the given size with every slot null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<SellerInfo>(size)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(productCount)
        parcel.writeInt(saleProductCount)
        // Convert boolean to an integer
        parcel.writeInt(if (isShop) 1 else 0)
        parcel.writeString(shopLogo)
        parcel.writeString(shopName)
        parcel.writeString(backgroundImage)
        parcel.writeString(businessHours)
        parcel.writeString(address)
        parcel.writeInt(if (isSupportSelfPickup) 1 else 0)
        parcel.writeInt(if (isSupportExpress) 1 else 0)
        // city is the only nullable field; writeString accepts null and readString returns it as
        // null.
        parcel.writeString(city)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }



}
