/*
 * Describes one message entry (a count, four strings and two integer kinds) and converts it to and
 * from a Parcel. writeToParcel writes the seven fields in declaration order and createFromParcel
 * reads them back in that same order, so reordering either side puts values into the wrong fields.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class MessageItem(
    val count: Int = 0,
    val icon: String = "",
    val lastMsg: String = "",
    val createTime: String = "",
    val title: String = "",
    val type: Int = 0,
    val subType: Int = 0
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageItem> = Creator()
    }

    class Creator : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            // The two trailing Int reads fill type and then subType; the !! on each string read
            // throws if the parcel holds null there.
            return MessageItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }
        
        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(icon)
        dest.writeString(lastMsg)
        dest.writeString(createTime)
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeInt(subType)
    }
}
