/*
 * A Parcelable wrapper for a list of JumpLinkItem, flattened as a count followed by each item's
 * fields written inline. The reader reads the count and then calls JumpLinkItem's creator that
 * many times. Each item's write and read must therefore consume exactly the same data.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

/*
* 系统Table页面数据结构
 */
data class SystematicNotificationData(
    val list:MutableList<JumpLinkItem> = mutableListOf()
):Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count prefix tells the reader how many items follow; an empty list writes just 0 and
        // reads back as an empty list.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystematicNotificationData> {
        override fun createFromParcel(parcel: Parcel): SystematicNotificationData {
            return SystematicNotificationData(
                mutableListOf<JumpLinkItem>().apply {
                    var size = parcel.readInt()
                    while (size-- > 0) {
                        add(JumpLinkItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SystematicNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
