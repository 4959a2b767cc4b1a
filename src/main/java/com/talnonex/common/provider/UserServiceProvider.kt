/*
 * Forwards user profile and phone storage to an IUserService that ARouter injects on first access
 * to the object, and adds one rule of its own for the phone number.
 */
package com.talnonex.common.provider

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.talnonex.common.model.UserData
import com.talnonex.common.service.IUserService

object UserServiceProvider {
    lateinit var userService: IUserService

    val userInfo: UserData? get() = getUserInfo()

    @JvmName("userInfoOf")
    fun getUserInfo(): UserData? {
        return userService.getUserInfo()
    }

    fun saveUserInfo(user: UserData?) {
        return userService.saveUserInfo(user)
    }

    fun clearUserInfo() {
        return userService.clearUserInfo()
    }

    fun getUserLiveData(): LiveData<UserData?> {
        return userService.getUserLiveData()
    }

    fun saveUserPhone(phone: String?) {
        userService.saveUserPhone(phone)
    }

    fun getUserPhone():String ?{
        // A null or empty stored phone falls back to the cached user's mobile, and to null when no
        // user is cached; otherwise the stored phone is read again and returned.
        return if(TextUtils.isEmpty(userService.getUserPhone())){
            userService.getUserInfo()?.mobile
        }else{
            userService.getUserPhone()
        }
    }

    // userService is filled by UserServiceProvider$$ARouter$$Autowired
    init {
        ARouter.getInstance().inject(this)
    }
}
