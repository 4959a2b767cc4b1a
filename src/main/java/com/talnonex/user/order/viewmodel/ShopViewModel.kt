/*
 * Fetches a seller's listed goods, unlisted goods, goods counts and shop details through
 * ApiManager.api, running each request with the base class's launchUI and its response and error
 * blocks. Each method writes its result into the matching MutableLiveData field and returns that
 * same field, so repeated calls keep updating one observable. On failure, a non-empty message is
 * shown as a toast and the field is set to null, so observers get null both for an error and for a
 * missing payload.
 */
package com.talnonex.user.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.GoodsListData
import com.talnonex.common.model.GoodsNumberData
import com.talnonex.common.model.ShopData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel

class ShopViewModel : BaseViewModel() {

    val errorListLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds only the latest page requested; loading a new page replaces the previous list rather
     * than appending to it.
     */
    val goodsListedData: MutableLiveData<List<GoodsData>?> = MutableLiveData()

    val goodsUnlistedData: MutableLiveData<List<GoodsData>?> = MutableLiveData()

    val goodsNumberData: MutableLiveData<GoodsNumberData?> = MutableLiveData()

    val shopData: MutableLiveData<ShopData?> = MutableLiveData()

    /**
     * Passes 1 as the first argument to getMyReleaseList with a page size of 20; a null keywords
     * is sent as an empty string.
     */
    fun getGoodsListedData(page: Int, sellerId: String = "0",keywords: String? = null): LiveData<List<GoodsData>?> {
        launchUI(
            errorBlock = { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showTips(msg)
                }
                this.goodsListedData.value = null
            },
            responseBlock = {
                this.goodsListedData.value =
                    (ApiManager.api.getMyReleaseList(1, page, 20, sellerId,keywords ?: "" )?.data as GoodsListData?)?.list
            }
        )
        // The request has not finished when this returns; the result lands on the same LiveData
        // later.
        return this.goodsListedData
    }

    /**
     * Works like getGoodsListedData, but passes 2 to getMyReleaseList and writes to
     * goodsUnlistedData.
     */
    fun getGoodsUnlistedData(page: Int, sellerId: String = "0",keywords: String? = null): LiveData<List<GoodsData>?> {
        launchUI(
            errorBlock = { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showTips(msg)
                }
                this.goodsUnlistedData.value = null
            },
            responseBlock = {
                this.goodsUnlistedData.value =
                    (ApiManager.api.getMyReleaseList(2, page, 20, sellerId,keywords ?: "")?.data as GoodsListData?)?.list
            }
        )
        return this.goodsUnlistedData
    }

    /**
     * Takes the same seller and keywords filter as the list requests, so the counts can be fetched
     * for the same search.
     */
    fun getGoodsNumberData(sellerId: String = "0",keywords: String? = null): LiveData<GoodsNumberData?> {
        launchUI(
            errorBlock = { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showTips(msg)
                }
                this.goodsNumberData.value = null
            },
            responseBlock = {
                this.goodsNumberData.value = ApiManager.api.getMyCount(sellerId,keywords ?: "")?.data as GoodsNumberData?
            }
        )
        return this.goodsNumberData
    }

    fun getShopInfo(sellerId: String = "0"): LiveData<ShopData?> {
        launchUI(
            errorBlock = { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showTips(msg)
                }
                this.shopData.value = null
            },
            responseBlock = {
                this.shopData.value = ApiManager.api.getShopInfo(sellerId)?.data as ShopData?
            }
        )
        return this.shopData
    }

}
