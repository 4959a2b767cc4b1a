/*
 * Holds one order's shipping details plus its list of TrackInfo entries and converts them to and
 * from an Android Parcel. writeToParcel writes the nine scalar fields in declaration order, then
 * the entry count, then each entry. Creator.createFromParcel reads them back in exactly that
 * order, so both methods must be changed together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class LogisticsItem(
    val orderNo: String = "",
    val orderType: Int = 0,
    val orderTypeName: String = "",
    val address: String = "",
    val shipperCode: String = "",
    val shipperName: String = "",
    val shipperImg: String = "",
    val trackType: Int = 0,
    val trackTypeName: String = "",
    val trackInfo: List<TrackInfo> = arrayListOf()
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticsItem> = Creator()
    }

    class Creator : Parcelable.Creator<LogisticsItem> {
        override fun createFromParcel(parcel: Parcel): LogisticsItem {
            // Each string read uses !!, so a null string at that position in the parcel throws.
            return LogisticsItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                ArrayList<TrackInfo>().apply {
                    // The count written before the entries says how many TrackInfo records follow;
                    // a count of 0 gives an empty list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(TrackInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }
        
        override fun newArray(size: Int): Array<LogisticsItem?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNo)
        dest.writeInt(orderType)
        dest.writeString(orderTypeName)
        dest.writeString(address)
        dest.writeString(shipperCode)
        dest.writeString(shipperName)
        dest.writeString(shipperImg)
        dest.writeInt(trackType)
        dest.writeString(trackTypeName)
        dest.writeInt(trackInfo.size)
        // Each entry writes itself into the same parcel after the count, matching the read loop in
        // createFromParcel.
        trackInfo.forEach { it.writeToParcel(dest, flags) }
    }
}
