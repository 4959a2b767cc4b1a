/*
 * Holds a wallet snapshot (balances and withdrawal limits as Long values, identity and card
 * details as strings, and withdrawal rules) and flattens it into an Android Parcel. writeToParcel
 * writes the fields in constructor order, and the nested Creator reads them back by position in
 * that same order, so both sequences must change together. CREATOR exposes the Creator under the
 * static name that Parcelable unmarshalling looks up.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class WalletData(
    val availableBalance: Long = 0,
    val pendingBalance: Long = 0,
    val totalBalance: Long = 0,
    val hasRealName: Boolean = false,
    val hasBindCard: Boolean = false,
    val realName: String = "",
    val idNo: String = "",
    val bankNo: String = "",
    val mobile: String = "",
    val withdrawRules: List<String> = ArrayList(),
    val withdrawTips: String? = null,
    val balance: Long = 0,
    val freezeBalance: Long = 0,
    val minWithdrawAmount: Long = 0,
    val maxWithdrawAmount: Long = 0,
    val freezeRecommendIncome: Long = 0,
    val avaliableRecommendIncome: Long = 0,
    val monthTotalRecommendIncomeWithdrawal: Long = 0,
    val totalAvailableBalance: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(availableBalance)
        parcel.writeLong(pendingBalance)
        parcel.writeLong(totalBalance)
        // Booleans travel as ints, 1 or 0, and are read back as "!= 0", so true becomes 1 and then
        // true again.
        parcel.writeInt(if (hasRealName) 1 else 0)
        parcel.writeInt(if (hasBindCard) 1 else 0)
        // These four strings are non-null properties, so they are never written as null, which the
        // !! on their matching reads depends on.
        parcel.writeString(realName)
        parcel.writeString(idNo)
        parcel.writeString(bankNo)
        parcel.writeString(mobile)
        // The list is rebuilt on read by createStringArrayList.
        parcel.writeStringList(withdrawRules)
        parcel.writeString(withdrawTips)
        parcel.writeLong(balance)
        parcel.writeLong(freezeBalance)
        parcel.writeLong(minWithdrawAmount)
        parcel.writeLong(maxWithdrawAmount)
        parcel.writeLong(freezeRecommendIncome)
        parcel.writeLong(avaliableRecommendIncome)
        parcel.writeLong(monthTotalRecommendIncomeWithdrawal)
        parcel.writeLong(totalAvailableBalance)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WalletData> {
        /**
         * Arguments are positional; since most fields are Long, a read out of order would land in
         * the wrong property without failing.
         */
        override fun createFromParcel(parcel: Parcel): WalletData = WalletData(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<WalletData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletData> = Creator()
    }
}
