/*
 * Carries one named, described item with creator and updater records, a sort position and three
 * flags, and moves it across Android Parcel boundaries. writeToParcel writes ten strings, one int
 * and three flags as 0/1 ints. Creator.createFromParcel reads them back in that exact order, so
 * both sides must change together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class ConditionItem(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val url: String = "",
    val creatorId: String = "",
    val creatorName: String = "",
    val createTime: String = "",
    val updaterId: String = "",
    val updaterName: String = "",
    val updateTime: String = "",
    val sortOrder: Int = 0,
    val isDeleted: Boolean = false,
    var isAvailable: Boolean = false,
    var isSelect: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionItem> = Creator()
    }

    class Creator : Parcelable.Creator<ConditionItem> {
        override fun createFromParcel(parcel: Parcel): ConditionItem {
            // Each read must follow the write order in writeToParcel; a mismatch silently fills
            // the wrong fields.
            return ConditionItem(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!
                , url = parcel.readString()!!
                , creatorId = parcel.readString()!!
                , creatorName = parcel.readString()!!
                , createTime = parcel.readString()!!
                , updaterId = parcel.readString()!!
                , updaterName = parcel.readString()!!
                , updateTime = parcel.readString()!!
                , sortOrder = parcel.readInt()
                , isDeleted = parcel.readInt() != 0
                , isAvailable = parcel.readInt() != 0
                , isSelect = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConditionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeString(creatorId)
        dest.writeString(creatorName)
        dest.writeString(createTime)
        dest.writeString(updaterId)
        dest.writeString(updaterName)
        dest.writeString(updateTime)
        dest.writeInt(sortOrder)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeInt(if (isSelect) 1 else 0)
    }
}
