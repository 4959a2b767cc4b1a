/*
 * Carries the tokens and account flags from a login and writes them into an Android Parcel by
 * hand. writeToParcel and Creator.createFromParcel must keep the same field order, so a new field
 * has to go at the same position in both.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable

data class LoginInfo(
    val id : String = "",
    var accessToken : String? = "",
    var refreshToken : String? = "",
    val expiresIn : Int? = 0,
    var tokenType : String? = "",
    val signatureKey : String? = "",
    val inviteCode : String? = "",
    val isRegistered: Boolean? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        // A nullable number is written as a 0/1 presence flag, and the value follows only when
        // present, so null and 0 read back as different values.
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiresIn)
        }
        parcel.writeString(tokenType)
        parcel.writeString(signatureKey)
        parcel.writeString(inviteCode)
        if (isRegistered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: isRegistered = false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (isRegistered) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginInfo> {
        override fun createFromParcel(parcel: Parcel): LoginInfo {
            // Arguments are read in write order, and each flag read decides whether a second
            // readInt follows.
            return LoginInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LoginInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginInfo> = LoginInfo.Creator()
    }
}
