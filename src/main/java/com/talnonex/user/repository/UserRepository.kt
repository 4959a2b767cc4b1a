/*
 * Wraps user and address calls on ApiManager.api in suspend functions run through the inherited
 * requestResponse. Reads return its nullable result, and writes turn a null into Unit.
 */
package com.talnonex.user.repository

import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.AddressData
import com.talnonex.common.model.UploadImageData
import com.talnonex.common.model.UserData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository
import okhttp3.MultipartBody

class UserRepository :BaseRepository(){

    /**
     * The result is null whenever requestResponse yields no value, so callers must handle that
     * case.
     */
    suspend fun getAddressList(): AddressData? =requestResponse {
        ApiManager.api.getAddressList()
    }

    /**
     * Address writes carry no data: success is Unit, so callers get no typed result.
     */
    suspend fun addedAddress(body:AddedAddressBody): Any =requestResponse {
        ApiManager.api.addedAddress(body)
    } ?: Unit

    /**
     * The id is passed to the endpoint as given. The elvis keeps the return non-null.
     */
    suspend fun putAddressDefault(id:String): Any =requestResponse {
        ApiManager.api.putAddressDefault(id)
    } ?: Unit

    suspend fun deleteAddress(id:String): Any =requestResponse {
        ApiManager.api.deleteAddress(id)
    } ?: Unit

    suspend fun putAddress(body:AddedAddressBody): Any =requestResponse {
        ApiManager.api.putAddress(body)
    } ?: Unit

    /**
     * The caller builds both multipart parts, and the category travels as its own field beside the
     * file.
     */
    suspend fun uploadImage(file: MultipartBody.Part,category: MultipartBody.Part): UploadImageData? =requestResponse {
        ApiManager.api.uploadImage(file,category)
    }

    /**
     * This is a suspend call, so it must run inside a coroutine.
     */
    suspend fun getUserinfo():UserData?=requestResponse{
        ApiManager.api.getUserinfo()
    }

}
