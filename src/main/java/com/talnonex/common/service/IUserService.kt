/*
 * Contract for user storage that UserServiceProvider resolves through ARouter at
 * /user/service/user; the user is offered both directly and as LiveData.
 */
package com.talnonex.common.service

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.talnonex.common.model.UserData

interface IUserService : IProvider {
    fun getUserInfo():UserData?
    fun saveUserInfo(user : UserData?)
    fun clearUserInfo()
    fun getUserLiveData(): LiveData<UserData?>

    fun saveUserPhone(phone: String?)
    fun getUserPhone():String?
}
