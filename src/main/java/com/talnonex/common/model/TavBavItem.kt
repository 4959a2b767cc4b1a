/*
 * A Parcelable tab-bar item whose id, group number, icon and nested JumpLinkIBody are written in a
 * fixed order and read back in that same order.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class TavBavItem(
    val id:String = "",
    val groupNo:Int = 0,
    val navIcon:String = "", //Tavbar icon
    val body:JumpLinkIBody = JumpLinkIBody(),
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(groupNo)
        parcel.writeString(navIcon)
        // The body is written inline with no null or type marker, so createFromParcel must call
        // JumpLinkIBody's creator directly at this position.
        body.writeToParcel(parcel,flags)
    }

    companion object CREATOR : Parcelable.Creator<TavBavItem> {
        override fun createFromParcel(parcel: Parcel): TavBavItem {
            return TavBavItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                //复杂对象直接传参而不是通过属性传递
                JumpLinkIBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TavBavItem?> {
            return arrayOfNulls(size)
        }
    }
}
