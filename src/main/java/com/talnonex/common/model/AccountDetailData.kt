/*
 * Parcelable wrapper for a list of AccountDetailItem. writeToParcel writes the count and then each
 * item in order, and createFromParcel reads that count and rebuilds exactly that many items, so
 * the two must stay in step.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class AccountDetailData(
    val list: MutableList<AccountDetailItem> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AccountDetailData> {
        override fun createFromParcel(parcel: Parcel): AccountDetailData {
            // An empty list was written as a lone zero, so the loop runs zero times and an empty
            // list comes back.
            val size = parcel.readInt()
            val list = ArrayList<AccountDetailItem>(size)
            for (i in 0 until size) {
                list.add(AccountDetailItem.CREATOR.createFromParcel(parcel))
            }
            return AccountDetailData(list)
        }

        override fun newArray(size: Int): Array<AccountDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
