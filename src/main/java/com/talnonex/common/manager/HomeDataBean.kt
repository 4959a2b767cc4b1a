/*
 * Carries an optional list of Parcelable items through an Android Parcel. writeToParcel writes a
 * presence flag, then the count, then each item; Creator reads the values back in that order. Both
 * sides must change together.
 */
package com.talnonex.common.manager

import android.os.Parcel
import android.os.Parcelable

data class HomeDataBean<T: Parcelable>(var list: List<T>? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            list.let {
                if (it == null) {
                    dest.writeInt(0) // 写入 0 表示空
                } else {
                    dest.writeInt(1) // 写入 1 表示非空
                    // The count sets how many reads follow: a 3-item list writes 1, 3, then three
                    // items.
                    dest.writeInt(it.size)
                    it.forEach { item ->
                        writeParcelable(item, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<HomeDataBean<*>> {
        override fun createFromParcel(parcel: Parcel): HomeDataBean<*> {
            // With a flag of 0 nothing more is read and the list comes back null, which keeps null
            // apart from an empty list.
            val isListPresent = parcel.readInt() != 0 // 读取标志位，判断集合是否为空
            return HomeDataBean<Parcelable>(
                if (isListPresent) {
                    val size = parcel.readInt()
                    val listTemp = ArrayList<Parcelable?>(size)
                    for (i in 0 until size) {
                        // Each item's class must be loadable by the class loader of HomeDataBean.
                        val item = parcel.readParcelable<Parcelable>(HomeDataBean::class.java.classLoader)
                        listTemp.add(item)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (listTemp as List<Parcelable>)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<HomeDataBean<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDataBean<*>> = Creator()
    }
}
