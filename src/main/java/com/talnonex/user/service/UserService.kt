/*
 * Stores the signed-in user's profile and phone number in the default MMKV instance, and mirrors
 * the profile into a LiveData. saveUserInfo writes to MMKV first and then posts the same value to
 * observers. clearUserInfo goes through the same path with null.
 */
package com.talnonex.user.service

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.common.constant.USER_INFO_DATA
import com.talnonex.common.constant.USER_PHONE_NUMBER
import com.talnonex.common.model.UserData
import com.talnonex.common.service.IUserService
import com.tencent.mmkv.MMKV

/**
 * The user's profile and phone, kept in MMKV; UserServiceProvider gets it at "/user/service/user".
 */
class UserService : IUserService {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * Seeded from storage on first access, so observers start with the stored profile. postValue
     * lets saves come from any thread, but observers get the value later, on the main thread.
     */
    private val userLiveData by lazy { MutableLiveData(getUserInfo()) }

    override fun init(context: Context?) {

    }

    override fun getUserInfo(): UserData? {
        return mmkv.decodeParcelable(USER_INFO_DATA, UserData::class.java)
    }

    override fun saveUserInfo(user: UserData?) {
        mmkv.encode(USER_INFO_DATA, user)
        userLiveData.postValue(user)
    }

    override fun clearUserInfo() {
        saveUserInfo(null)
    }

    override fun getUserLiveData(): LiveData<UserData?> {
        return userLiveData
    }

    override fun saveUserPhone(phone: String?) {
        mmkv.encode(USER_PHONE_NUMBER, phone)
    }

    override fun getUserPhone(): String? {
        return mmkv.decodeString(USER_PHONE_NUMBER)
    }
}
