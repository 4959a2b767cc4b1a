/*
 * Exposes user-account operations (addresses, account closing, mobile change, update check,
 * logout, image upload, avatar, nickname, profile) to the UI as LiveData. Most address and upload
 * calls go through a lazily built UserRepository inside liveData builders wrapped by safeApiCall,
 * whose error callback shows a toast and writes the message to errorListLiveData. The other calls
 * hit ApiManager.api directly through launchFlow or launchUI from BaseViewModel, posting into a
 * MutableLiveData returned to the caller. errorListLiveData and userData are shared by all callers
 * of this instance.
 */
package com.talnonex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.AppUtils
import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.AddressData
import com.talnonex.common.model.AppUpdateData
import com.talnonex.common.model.AvatarChangeBody
import com.talnonex.common.model.ChangeMobileBody
import com.talnonex.common.model.CodeBody
import com.talnonex.common.model.NickChangerBody
import com.talnonex.common.model.UploadImageData
import com.talnonex.common.model.UserData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.ChannelUtils
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel
import com.talnonex.user.repository.UserRepository
import okhttp3.MultipartBody

class UserViewModel : BaseViewModel() {
    val userRepository by lazy { UserRepository() }
    /**
     * Receives the failure message from the error callbacks, then is set to an empty string when
     * the call yields null, so an active observer can see the message followed by an empty value.
     */
    val errorListLiveData = MutableLiveData<String>()
    val userData = MutableLiveData<UserData>()
    val addressList: LiveData<AddressData> @JvmName("addressList") get() = getAddressList()
    /**
     * Each read calls getUserinfo(), which returns the shared userData but launches another fetch.
     */
    val userinfo: LiveData<UserData> @JvmName("userinfo") get() = getUserinfo()

    /**
     * The liveData block runs once an observer becomes active; a null result emits nothing, so
     * failures leave the LiveData without a value.
     */
    fun getAddressList(): LiveData<AddressData> = liveData {
        val data = safeApiCall({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
        }, {
            userRepository.getAddressList()
        })
        if (data != null) {
            emit(data)
        }
    }

    fun addedAddress(
        consignee: String = "",
        mobile: String = "",
        areaCode: Int = 0,
        address: String = ""
    ) = liveData {
        val data = safeApiCall({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            errorListLiveData.value = message ?: ""
        }, { userRepository.addedAddress(AddedAddressBody("0", consignee, mobile, areaCode, address)) })
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }

    /**
     * Same pattern as addedAddress: a toast and errorListLiveData on failure, emit only on a
     * non-null result.
     */
    fun putAddressDefault(id: String = "") = liveData {
        val data = safeApiCall({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            errorListLiveData.value = message ?: ""
        }, { userRepository.putAddressDefault(id) })
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }

    fun deleteAddress(id: String = "") = liveData {
        val data = safeApiCall({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            errorListLiveData.value = message ?: ""
        }, { userRepository.deleteAddress(id) })
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }

    /**
     * Unlike addedAddress, the caller supplies the id and isDefault, and both are passed into
     * AddedAddressBody.
     */
    fun putAddress(
        id: String = "",
        consignee: String = "",
        mobile: String = "",
        areaCode: Int = 0,
        address: String = "",
        isDefault: Boolean
    ) = liveData {
        val data = safeApiCall({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            errorListLiveData.value = message ?: ""
        }, {
            userRepository.putAddress(
                AddedAddressBody(
                    id,
                    consignee,
                    mobile,
                    areaCode,
                    address,
                    isDefault
                )
            )
        })
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }

    /**
     * true is posted on success (the response carries no data). Otherwise the returned LiveData
     * never gets a value.
     */
    fun closeAccount(showLoading: ((Boolean) -> Unit)): LiveData<Any> = MutableLiveData<Any>().also { resultLiveData ->
        launchFlow({
            ApiManager.api.closeAccount()
        }, showLoading, { _: Any? -> resultLiveData.value = true })
    }

    /**
     * true is posted on success; these responses carry no data.
     */
    fun getCode(mobile: String, showLoading: ((Boolean) -> Unit)): LiveData<Any> =
        MutableLiveData<Any>().also { resultLiveData ->
            launchFlow({
                ApiManager.api.getCode(CodeBody(3, mobile))
            }, showLoading, { _: Any? -> resultLiveData.value = true })
        }

    /**
     * Posts true through launchFlow's success callback, following the same pattern as getCode.
     */
    fun changeMobile(mobile: String, smsCode: String, showLoading: ((Boolean) -> Unit)): LiveData<Any> =
        MutableLiveData<Any>().also { resultLiveData ->
            launchFlow({
                ApiManager.api.changeMobile(ChangeMobileBody(mobile, smsCode))
            }, showLoading, { _: Any? -> resultLiveData.value = true })
        }

    /**
     * The return type is inferred as MutableLiveData, so callers can also write to it; the value
     * is set only when the response is non-null.
     */
    fun getAppUpdate(showLoading: ((Boolean) -> Unit)) =
        MutableLiveData<AppUpdateData>().also { resultLiveData ->
            launchFlow(
                {
                    // Channel and version name are read inside the request lambda, so they are
                    // taken at request time.
                    val channel = ChannelUtils.getChannel()
                    ApiManager.api.getAppUpdate(1, AppUtils.getAppVersionName(), channel)
                },
                showLoading,
                { if (it != null) resultLiveData.value = it })
        }

    /**
     * The result is discarded and nothing is returned, so callers cannot observe success or
     * failure.
     */
    fun logout() {
        launchFlow({
            ApiManager.api.logout()
        }) { _: Any? ->
        }
    }

    /**
     * Both multipart parts are passed to the repository unchanged; failures follow the same toast
     * and errorListLiveData path as the address calls.
     */
    fun uploadImage(
        file: MultipartBody.Part,
        category: MultipartBody.Part
    ): LiveData<UploadImageData> = liveData {
        val data = safeApiCall({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            errorListLiveData.value = message ?: ""
        }, {
            userRepository.uploadImage(file, category)
        })
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }

    /**
     * Fire-and-forget like logout; no LiveData exposes the outcome.
     */
    fun avatarChange(
        avatar: String,
    ) {
        launchFlow({
            ApiManager.api.avatarChange(AvatarChangeBody(avatar))
        }) { _: Any? ->
        }
    }

    /**
     * Calls ApiManager.api directly rather than going through userRepository, but handles errors
     * the same way as the repository-backed calls.
     */
    fun nickNameChange(
        nickName: String,
    ) = liveData {
        val response = safeApiCall({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            errorListLiveData.value = message ?: ""
        }, { ApiManager.api.nickNameChange(NickChangerBody(nickName)) })
        if (response == null) {
            errorListLiveData.value = ""
        } else {
            emit(response)
        }
    }

    /**
     * Returns the shared userData, so every caller observes the same instance, and each call
     * triggers a new fetch.
     */
    fun getUserinfo(): LiveData<UserData> = userData.also {
        launchUI({ code, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            // Failure writes null, so observers must handle a null UserData.
            userData.value = null
        }) {
            val data = userRepository.getUserinfo()
            userData.value = data
        }
    }
}
