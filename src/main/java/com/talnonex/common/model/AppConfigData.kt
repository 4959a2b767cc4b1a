/*
 * Holds app-wide configuration values and writes each field to a Parcel in a fixed order that
 * Creator reads back in the same order; the two Warehouse values are written inline, one after the
 * other.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class AppConfigData(
    val freeFreightAmount: Int = 0,
    val supportEmail: String = "",
    val activityUrl: String = "",
    val warehouse: Warehouse = Warehouse(),
    val appraisal: Warehouse = Warehouse(),
    val platformLabelImage: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(freeFreightAmount)
        parcel.writeString(supportEmail)
        parcel.writeString(activityUrl)
        warehouse.writeToParcel(parcel, flags)
        appraisal.writeToParcel(parcel, flags)
        // platformLabelImage is the only nullable field and is read back without !!, so a null
        // value survives the round trip while the other strings must be non-null.
        parcel.writeString(platformLabelImage)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AppConfigData> {
        override fun createFromParcel(parcel: Parcel) = AppConfigData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            Warehouse.CREATOR.createFromParcel(parcel),
            Warehouse.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<AppConfigData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigData> = Creator()
    }
}
