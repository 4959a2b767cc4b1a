/*
 * Models a named attribute that holds a list of label/value entries and a raw JSON string. It is
 * passed between Android components by writing its fields to a Parcel in a fixed order, which
 * CREATOR reads back in that same order. showAttribute builds display text from the JSON string,
 * not from the values list.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils

data class Attribute(
    var id: String = "",
    val name: String = "",
    val values: MutableList<AttributeListData> = mutableListOf(),
    val value: String = "",
    var attributeId: String = "",
) : Parcelable {

    /**
     * Field order here is the Parcel format: CREATOR must read id, name, the count-prefixed
     * values, value and attributeId in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The size prefix tells the reader how many entries follow, for example 2 followed by two
        // label/value pairs.
        parcel.writeInt(values.size)
        for (data in values) {
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(value)
        parcel.writeString(attributeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** Parses [value] as a JSON array of [AttributeListData] and joins their values with spaces. */
    fun showAttribute(): String {
        // Any parse failure, including malformed JSON, gives an empty string instead of throwing.
        return try {
            val builder = StringBuilder()
            val secondaryList = GsonUtils.fromJson(value, Array<AttributeListData>::class.java)
            // Spaces go only between entries, so "S" and "Red" give "S Red" with no trailing
            // space.
            secondaryList.forEachIndexed { index, data ->
                if (index > 0) builder.append(" ")
                builder.append(data.value)
            }
            builder.toString()
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = object : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                // The non-null assertions hold because writeToParcel writes only non-null strings;
                // a Parcel written in a different order throws here.
                return Attribute(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<AttributeListData>().apply {
                        repeat(parcel.readInt()) {
                            add(AttributeListData.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Attribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
