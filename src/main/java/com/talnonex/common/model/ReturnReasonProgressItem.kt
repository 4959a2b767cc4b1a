/*
 * Parcelable record for one progress step of a return. Fields are written and read in one fixed
 * order: id, status, status name, description, type, type name, create time.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class ReturnReasonProgressItem(
    val id: String = "",
    val status: Int,//状态
    val statusName: String = "",//状态名称
    val statusDescription: String = "",//状态描述
    val type: Int,//类型
    val typeName: String,//类型名称
    val createTime: String = "",//创建时间
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	/**
	 * Every string property is non-null, so no null string is written here.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeInt(status)
		dest.writeString(statusName)
		dest.writeString(statusDescription)
		dest.writeInt(type)
		dest.writeString(typeName)
		dest.writeString(createTime)
	}
	
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ReturnReasonProgressItem> {
			override fun createFromParcel(parcel: Parcel): ReturnReasonProgressItem {
				// Arguments must match the write order above; each !! throws if a string reads
				// back as null.
				return ReturnReasonProgressItem(
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
				)
			}
			
			override fun newArray(size: Int): Array<ReturnReasonProgressItem?> = arrayOfNulls(size)
		}
	}
	
}
