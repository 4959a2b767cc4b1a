/*
 * Connects the goods mall screens to GoodsRepository and to request helpers, and exposes each
 * result as LiveData. The detail, guess-list and category-attribute loads run through launchUI and
 * write into shared fields. Each of those calls returns the same LiveData, so a later response
 * replaces an earlier one, and on error they show the message as a tip and post null. The cart,
 * want, upload, release, edit and status calls each build a fresh liveData block that emits only a
 * non-null result and otherwise posts an empty string to errorListLiveData. releaseGoodsBody
 * starts as an empty body when the view model is built.
 */
package com.talnonex.main.ui.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CategoryAttributeItem
import com.talnonex.common.model.CustomerServiceData
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.ReleaseGoodsBody
import com.talnonex.common.model.SellingPriceData
import com.talnonex.common.model.UploadImageData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.repository.GoodsRepository
import com.talnonex.network.viewmodel.BaseViewModel
import okhttp3.MultipartBody

class GoodsViewModel : BaseViewModel() {
    /**
     * Created on first use and kept for the life of the view model, so every request shares one
     * repository instance.
     */
    val goodsRepository: GoodsRepository by lazy {
        GoodsRepository()
    }

    /**
     * Receives an empty string whenever a safeApiCall-based request fails or returns null, so
     * observers learn that something failed but get no message text.
     */
    val errorListLiveData = MutableLiveData<String>()
    /**
     * Shared by every getGoodsGuessData call whatever the page. Only the list part of the response
     * is kept, and null stands for both a failure and a response with no data.
     */
    val goodsListData = MutableLiveData<List<GoodsData>>()
    val goodsData = MutableLiveData<GoodsData>()
    val categoryAttributeData = MutableLiveData<List<CategoryAttributeItem>>()
    val releaseGoodsData = MutableLiveData<ReleaseGoodsBody>()
    val releaseGoodsBody = MutableLiveData<ReleaseGoodsBody>()

    init {
        // Start with an empty body that the release form fills in
        releaseGoodsBody.value = ReleaseGoodsBody()
    }

    fun getGoodsData(productId: String): LiveData<GoodsData> {
        launchUI({_, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            // Posting null lets observers react to the failed load rather than keep showing the
            // previously loaded product.
            this@GoodsViewModel.goodsData.value = null
        }) {
            // Every call overwrites this one field, so if two product ids are requested close
            // together, observers see whichever response arrives last.
            this@GoodsViewModel.goodsData.value = goodsRepository.getGoodsData(productId)
        }
        return this@GoodsViewModel.goodsData
    }

    fun getGoodsGuessData(productId: String, page: Int): LiveData<List<GoodsData>> {
        launchUI({_, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            this@GoodsViewModel.goodsListData.value = null
        }) {
            val data = goodsRepository.getGoodsGuessData(productId, page)
            this@GoodsViewModel.goodsListData.value = data?.list
        }
        return this@GoodsViewModel.goodsListData
    }

    fun getCategoryAttribute(categoryId: String?): LiveData<List<CategoryAttributeItem>> {
        launchUI({_, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            this@GoodsViewModel.categoryAttributeData.value = null
        }) {
            val data = goodsRepository.getCategoryAttribute(categoryId)
            // A missing response posts null, the same value the error path posts, so observers
            // cannot tell an empty response from a failure.
            this@GoodsViewModel.categoryAttributeData.value = data?.list
        }
        return this@GoodsViewModel.categoryAttributeData
    }

    /**
     * liveData starts its block only once the returned LiveData has an active observer, and each
     * call makes a new one, so nothing is sent until the caller observes it.
     */
    fun postWant(productId: String): LiveData<Any> = liveData {
        val result = safeApiCall(
            responseBlock = { goodsRepository.postWant(productId) },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        // A null result is handled like an error, so only a non-null result ever reaches the
        // caller's observer.
        if (result == null) {
            errorListLiveData.value = ""
        } else {
            emit(result)
        }
    }

    fun deleteWant(productId: String): LiveData<Any> = liveData {
        val result = safeApiCall(
            responseBlock = { goodsRepository.deleteWant(productId) },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        if (result == null) {
            errorListLiveData.value = ""
        } else {
            emit(result)
        }
    }

    fun getShoppingCartNumber(): LiveData<CartGoodsItem> = liveData {
        val cartGoodsItem = safeApiCall(
            responseBlock = { goodsRepository.getShoppingCartNumber() },
            errorBlock = { _, _ -> }
        )
        // Unlike the other requests, failure here is silent: errorBlock does nothing and a null
        // result just ends the block without emitting.
        if (cartGoodsItem == null) {
            return@liveData
        }
        emit(cartGoodsItem)
    }

    fun addGoodsCart(productId: String, quantity: Int = 1, isBuy: Boolean = false): LiveData<CartGoodsItem> = liveData {
        // By default this adds one item with isBuy false. The helper is handed this view model
        // together with the id, quantity and flag.
        val cartGoodsItem = safeApiCall(
            responseBlock = { addGoodsCartRequest(this@GoodsViewModel, productId, quantity, isBuy) },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        if (cartGoodsItem == null) {
            errorListLiveData.value = ""
            return@liveData
        }
        emit(cartGoodsItem)
    }

    fun subscribeGoods(): LiveData<Any> = liveData {
        // SubscribeGoodsResponseCall is built with this view model and invoked at once, and it
        // gets no id or body beyond the view model itself.
        val result = safeApiCall(
            responseBlock = { SubscribeGoodsResponseCall(this@GoodsViewModel)() },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        if (result == null) {
            errorListLiveData.value = ""
        } else {
            emit(result)
        }
    }

    /**
     * A new MutableLiveData is made on each call, and its value is set only when launchFlow's
     * success block gets non-null data, so failures and null responses leave observers untouched.
     * showLoading goes to launchFlow unchanged.
     */
    fun getCustomerService(showLoading: (Boolean) -> Unit): LiveData<CustomerServiceData> = MutableLiveData<CustomerServiceData>().apply {
        // The call is qualified with its package so it names the top-level getCustomerService
        // function rather than this member of the same name.
        launchFlow(
            requestCall = { com.talnonex.main.ui.mall.viewmodel.getCustomerService() },
            showLoading = showLoading,
            successBlock = { customerServiceData ->
                if (customerServiceData != null) {
                    value = customerServiceData
                }
            }
        )
    }

    /**
     * price is passed as the given string, and productId may stay null; all three go unchanged to
     * the top-level getSellingPrice.
     */
    fun getSellingPrice(price: String, categoryId: String, productId: String? = null, showLoading: (Boolean) -> Unit): LiveData<SellingPriceData> = MutableLiveData<SellingPriceData>().apply {
        launchFlow(
            requestCall = { com.talnonex.main.ui.mall.viewmodel.getSellingPrice(price, categoryId, productId) },
            showLoading = showLoading,
            successBlock = { sellingPriceData ->
                if (sellingPriceData != null) {
                    value = sellingPriceData
                }
            }
        )
    }

    /**
     * Both multipart parts go to the repository as given, and a null UploadImageData counts as
     * failure and emits nothing.
     */
    fun uploadImage(file: MultipartBody.Part, category: MultipartBody.Part): LiveData<UploadImageData> = liveData {
        val uploadImageData = safeApiCall(
            responseBlock = { goodsRepository.uploadImage(file, category) },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        if (uploadImageData == null) {
            errorListLiveData.value = ""
            return@liveData
        }
        emit(uploadImageData)
    }

    fun releaseGoods(): LiveData<Any> = liveData {
        // Like subscribeGoods, the release request receives only this view model, with no explicit
        // body argument.
        val result = safeApiCall(
            responseBlock = { ReleaseGoodsResponseCall(this@GoodsViewModel)() },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        if (result == null) {
            errorListLiveData.value = ""
        } else {
            emit(result)
        }
    }

    fun editGoods(): LiveData<Any> = liveData {
        // editGoodsRequest also receives only this view model, and its result follows the same
        // emit-or-signal rule as the other writes.
        val result = safeApiCall(
            responseBlock = { editGoodsRequest(this@GoodsViewModel) },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        if (result == null) {
            errorListLiveData.value = ""
        } else {
            emit(result)
        }
    }

    /**
     * isRenew defaults to false, and id, status and the flag go unchanged into
     * UpdateGoodsStatusResponseCall together with this view model.
     */
    fun updateGoodsStatus(id: String, status: Int, isRenew: Boolean = false): LiveData<Any> = liveData {
        val result = safeApiCall(
            responseBlock = { UpdateGoodsStatusResponseCall(this@GoodsViewModel, id, status, isRenew)() },
            errorBlock = { _, _ ->
                errorListLiveData.value = ""
            }
        )
        if (result == null) {
            errorListLiveData.value = ""
        } else {
            emit(result)
        }
    }

}
