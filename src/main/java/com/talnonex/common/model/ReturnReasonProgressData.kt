/*
 * Parcelable holder for a return's status, refund type, order id, confirm time and list of
 * progress entries. writeToParcel and CREATOR must keep the same order: four scalar fields, then
 * the list count, then each item's own fields written inline.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class ReturnReasonProgressData(
    var status: Int = 0,
    var refundType: Int = 0,
    var returnOrderId: String = "",
    var confirmTime: String = "",
    val list: List<ReturnReasonProgressItem> = mutableListOf()
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(status)
		dest.writeInt(refundType)
		dest.writeString(returnOrderId)
		dest.writeString(confirmTime)
		// The count tells the reader how many item records follow in the parcel.
		dest.writeInt(list.size)
		list.forEach { item -> item.writeToParcel(dest, flags) }
	}
	
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ReturnReasonProgressData> {
			override fun createFromParcel(parcel: Parcel): ReturnReasonProgressData {
				val status = parcel.readInt()
				val refundType = parcel.readInt()
				val returnOrderId = parcel.readString()!!
				val confirmTime = parcel.readString()!!
				val listSize = parcel.readInt()
				val progressList = mutableListOf<ReturnReasonProgressItem>()
				// Reads exactly listSize items from the current parcel position; a count of 0
				// gives an empty list.
				repeat(listSize) {
					progressList.add(ReturnReasonProgressItem.CREATOR.createFromParcel(parcel))
				}
				return ReturnReasonProgressData(status, refundType, returnOrderId, confirmTime, progressList)
			}
			
			override fun newArray(size: Int): Array<ReturnReasonProgressData?> = arrayOfNulls(size)
		}
	}
	
}
