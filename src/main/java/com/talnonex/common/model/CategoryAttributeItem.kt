/*
 * Holds one attribute definition of a category together with its option values, and flattens it to
 * an Android Parcel field by field. createFromParcel reads the values in exactly the order
 * writeToParcel writes them, because a Parcel stores no field names. Any field added, removed or
 * reordered must therefore change in both methods together. Null entries in the option list are
 * kept by writing a presence flag before each entry.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryAttributeItem(
        val id: String = "",
        val categoryId: String = "",
        val categoryName: String = "",
        val attributeId: String = "",
        val attributeCode: String = "",
        val attributeName: String = "",
        val attributeType: Int = 0,
        val attributeTypeName: String = "",
        val inputType: Int = 0,
        val inputTypeName: String = "",
        val isRequired: Boolean = false,
        val sortOrder: Int = 0,
        val optionValueList: MutableList<OptionValue?> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(categoryId)
        dest.writeString(categoryName)
        dest.writeString(attributeId)
        dest.writeString(attributeCode)
        dest.writeString(attributeName)
        dest.writeInt(attributeType)
        dest.writeString(attributeTypeName)
        dest.writeInt(inputType)
        dest.writeString(inputTypeName)
        // A Boolean is stored as an Int: 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeInt(sortOrder)
        // The list layout is the size followed by a flag for each entry. For example, [a, null] is
        // written as 2, then 1 followed by a's fields, then 0.
        dest.writeInt(optionValueList.size)
        // Each entry is prefixed with a presence flag so null entries survive the round trip
        optionValueList.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryAttributeItem> {
        override fun createFromParcel(parcel: Parcel): CategoryAttributeItem {
            // Every String property is non-null, so writeString never writes a null here. The `!!`
            // only fails if the Parcel was written by a different layout.
            val id = parcel.readString()!!
            val categoryId = parcel.readString()!!
            val categoryName = parcel.readString()!!
            val attributeId = parcel.readString()!!
            val attributeCode = parcel.readString()!!
            val attributeName = parcel.readString()!!
            val attributeType = parcel.readInt()
            val attributeTypeName = parcel.readString()!!
            val inputType = parcel.readInt()
            val inputTypeName = parcel.readString()!!
            val isRequired = parcel.readInt() != 0
            val sortOrder = parcel.readInt()
            // The reader reads one flag per entry and decodes an OptionValue only when the flag is
            // nonzero, which mirrors the writer.
            val optionValueCount = parcel.readInt()
            val optionValueList = mutableListOf<OptionValue?>()
            repeat(optionValueCount, {
                if (parcel.readInt() == 0) {
                    optionValueList.add(null)
                } else {
                    optionValueList.add(OptionValue.CREATOR.createFromParcel(parcel))
                }
            })
            // The arguments are passed by position, so their order must match the constructor's
            // declaration order. For example, swapping attributeCode and attributeName would
            // compile but silently exchange their values.
            return CategoryAttributeItem(id, categoryId, categoryName, attributeId, attributeCode, attributeName, attributeType, attributeTypeName, inputType, inputTypeName, isRequired, sortOrder, optionValueList)
        }

        override fun newArray(size: Int): Array<CategoryAttributeItem?> {
            return arrayOfNulls(size)
        }
    }
}
