/*
 * Moves a link item (five strings, a nested body and an optional detail flag) through an Android
 * Parcel by hand. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back in exactly that order, so adding or reordering a field means changing both methods
 * together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 自家跳转链接类型
 */
data class JumpLinkItem(
    /**
     * id
     */
    val id: String = "",
    /**
     * 内容标题
     */
    val title: String = "",

    val content: String = "",

    val createTime: String = "",

    val image: String = "",

    /**
     * 内容-子属性
     */
    val body: JumpLinkIBody = JumpLinkIBody(),

    val hasDetail: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(image)
        // The body's fields sit inline between image and the flag, so createFromParcel must call
        // JumpLinkIBody.CREATOR at this same position.
        body.writeToParcel(parcel, flags)
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (hasDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDetail) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<JumpLinkItem> {
        override fun createFromParcel(parcel: Parcel): JumpLinkItem {
            // The five strings are read with !!, which holds because the non-null String fields
            // are never written as null.
            return JumpLinkItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                JumpLinkIBody.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    // For example, the ints 0 give null, 1 then 1 give true, and 1 then 0 give
                    // false.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<JumpLinkItem?> {
            return arrayOfNulls(size)
        }
    }
}
