/*
 * Holds a shop's profile, with every field nullable, and flattens it into an Android Parcel and
 * back. writeToParcel writes each field in declaration order, and the Parcel constructor reads
 * them back in that same order. CREATOR hands the framework that constructor as its factory, so
 * adding, removing or reordering a field means changing both sides together.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class ShopData(
    var address: String? = null,
    var backgroundImage: String? = null,
    var businessHours: String? = null,
    var description: String? = null,
    var hasStory: Boolean? = null,
    var isSupportExpress: Boolean? = null,
    var isSupportSelfPickup: Boolean? = null,
    var shopImages: List<String>? = null,
    var shopLogo: String? = null,
    var shopName: String? = null,
    var storyImage: String? = null,
    var storyText: String? = null,
    var total: Int? = null
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    /**
     * Any mismatch with the constructor's read order shifts every later value, so a flag int could
     * be read where a string was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(backgroundImage)
        parcel.writeString(businessHours)
        parcel.writeString(description)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0, so the
        // reader must check the first int before reading a second.
        hasStory?.let { value ->
            parcel.writeInt(1); parcel.writeInt(if (value) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        isSupportExpress?.let { value ->
            parcel.writeInt(1); parcel.writeInt(if (value) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        isSupportSelfPickup?.let { value ->
            parcel.writeInt(1); parcel.writeInt(if (value) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeStringList(shopImages)
        parcel.writeString(shopLogo)
        parcel.writeString(shopName)
        parcel.writeString(storyImage)
        parcel.writeString(storyText)

        // The count uses the same scheme: 42 writes 1 then 42, and null writes just 0.
        total?.let { value ->
            parcel.writeInt(1); parcel.writeInt(value)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable types must expose this object as CREATOR; the framework calls createFromParcel,
     * which delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ShopData> {
        override fun createFromParcel(parcel: Parcel): ShopData {
            return ShopData(parcel)
        }

        override fun newArray(size: Int): Array<ShopData?> {
            return arrayOfNulls(size)
        }
    }
}
