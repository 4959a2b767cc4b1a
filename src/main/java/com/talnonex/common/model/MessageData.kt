/*
 * Wraps a list of MessageItem records so it can travel in a Parcel. writeToParcel stores the item
 * count followed by each item, and createFromParcel reads the count and then rebuilds that many
 * items in order.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class MessageData(
    val list: List<MessageItem> = ArrayList()
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageData> = Creator()
    }

    class Creator : Parcelable.Creator<MessageData> {
        override fun createFromParcel(parcel: Parcel): MessageData {
            return MessageData(
                ArrayList<MessageItem>().apply {
                    // A count of 0 yields an empty list; each read depends on MessageItem
                    // consuming exactly what it wrote.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(MessageItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }
        
        override fun newArray(size: Int): Array<MessageData?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }
}
