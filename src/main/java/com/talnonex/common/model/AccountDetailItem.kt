/*
 * Parcelable record of one account entry, with two Long amounts, two Int codes and five strings.
 * writeToParcel and createFromParcel must use the same field order and types, because a Parcel is
 * read back purely by position.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class AccountDetailItem(
    val amount: Long = 0,
    val amountName: String = "",
    val balance: Long = 0,
    val source: Int = 0,
    val sourceName: String = "",
    val type: Int = 0,
    val relatedId: String = "",
    val createTime: String = "",
    val remark: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(amount)
        dest.writeString(amountName)
        dest.writeLong(balance)
        dest.writeInt(source)
        dest.writeString(sourceName)
        dest.writeInt(type)
        dest.writeString(relatedId)
        dest.writeString(createTime)
        dest.writeString(remark)
    }

    companion object CREATOR : Parcelable.Creator<AccountDetailItem> {
        override fun createFromParcel(parcel: Parcel): AccountDetailItem {
            // Reads follow the write order exactly. The four non-null strings use !!, which is
            // safe here because writeToParcel always writes non-null values for them; remark alone
            // may come back null.
            return AccountDetailItem(
                amount = parcel.readLong(),
                amountName = parcel.readString()!!,
                balance = parcel.readLong(),
                source = parcel.readInt(),
                sourceName = parcel.readString()!!,
                type = parcel.readInt(),
                relatedId = parcel.readString()!!,
                createTime = parcel.readString()!!,
                remark = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
