/*
 * Carries one category node and its nested children through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, then the child count, then each child recursively. The
 * private constructor reads them back in that same order, so any field change must update both.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryItem(
    val id: String = "",
    val code: String = "",
    val icon: String = "",
    val isOpen: Boolean = false,
    val isShowHome: Boolean = false,
    val level: Int = 0,
    val name: String = "",
    val parentId: String = "",
    val sortOrder: Int = 0,
    var children: List<CategoryItem> = arrayListOf()
) : Parcelable {

    /**
     * The reads mirror writeToParcel exactly; a null string read here throws, because of the !!
     * checks.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<CategoryItem>().apply {
            // This is the count written by writeToParcel; with 2 children, the next two records
            // are read as nested items.
            val childrenSize = parcel.readInt()
            for (i in 0 until childrenSize) {
                // Recursion follows the tree, so nesting depth equals call depth.
                add(CategoryItem(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(icon)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeInt(if (isShowHome) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeInt(sortOrder)
        parcel.writeInt(children.size)
        children.forEach { child ->
            child.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field named CREATOR, so the companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem = CategoryItem(parcel)

        override fun newArray(size: Int): Array<CategoryItem?> = arrayOfNulls(size)
    }
}
