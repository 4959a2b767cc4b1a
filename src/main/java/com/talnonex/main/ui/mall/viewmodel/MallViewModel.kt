/*
 * Exposes mall data to the UI as LiveData: categories, brands, goods lists, banners, tabs, label
 * details, hot stores and the cart count, all fetched through MallRepository. Methods built with
 * the liveData builder return a new LiveData on each call, run their request when it is observed,
 * and emit only a non-null result. Methods using launchUI write into shared MutableLiveData fields
 * and return that same field, so every caller observes one instance. Failures show up in
 * errorListLiveData, in a toast, or as a null value in the shared field, depending on the method.
 */
package com.talnonex.main.ui.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.talnonex.common.model.AdvertiseItem
import com.talnonex.common.model.AppConfigData
import com.talnonex.common.model.AreaData
import com.talnonex.common.model.BrandData
import com.talnonex.common.model.BrandItem
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CategoryData
import com.talnonex.common.model.ConditionData
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.HotStoreResponse
import com.talnonex.common.model.LabelDetailsData
import com.talnonex.common.model.TavBavItem
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.repository.MallRepository
import com.talnonex.network.viewmodel.BaseViewModel

/**
 * 商城功能模块
 */
class MallViewModel : BaseViewModel() {
    /**
     * Receives failure messages from several builder-based requests; an empty string is also
     * posted whenever a result is null, so observers cannot assume a non-empty message.
     */
    val errorListLiveData = MutableLiveData<String>()

    /**
     * Shared by getHotGoodsList and getGoodsList, so whichever request finishes last overwrites
     * the other's list, and a failure sets it to null.
     */
    val goodsListData = MutableLiveData<List<GoodsData>>()

    /**
     * Created on first access; every request in this class goes through this one instance.
     */
    val homeRepository by lazy { MallRepository() }

    /**
     * 获取融云token
     */
    fun getRongToken() = liveData {
        val res = safeApiCall(
            { _, msg -> errorListLiveData.value = msg },
            { homeRepository.getRongToken() }
        )

        // A null result posts an empty string after any message the error callback already set,
        // and nothing is emitted, so the returned LiveData stays without a value.
        if (res == null) {
            errorListLiveData.value = ""
        } else {
            emit(res)
        }
    }

    /**
     * 获取所有分类
     */
    fun getCategoryAll(): LiveData<CategoryData> = liveData {
        val data = safeApiCall(
            { _, msg -> errorListLiveData.value = msg },
            { homeRepository.getCategoryAll() }
        )

        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data)
        }
    }

    /**
     * 获取品牌信息
     */
    fun getBrandAll(): LiveData<BrandData> = liveData {
        // Errors are ignored here and in the next three methods, so on failure the returned
        // LiveData never emits.
        val data = safeApiCall(
            { _, _ -> }, { homeRepository.getBrandAll() }
        )
        if (data != null) {
            emit(data)
        }
    }

    /**
     * 获取商品品相信息
     */
    fun getConditionAll(): LiveData<ConditionData> = liveData {
        val data = safeApiCall(
            { _, _ -> }, { homeRepository.getConditionAll() }
        )
        if (data != null) {
            emit(data)
        }
    }

    /**
     * 获取国家列表
     */
    fun getAreaAll(): LiveData<AreaData> = liveData {
        val data = safeApiCall(
            { _, _ -> }, { homeRepository.getAreaAll() }
        )
        if (data != null) {
            emit(data)
        }
    }

    /**
     * 获取app配置信息
     */
    fun getAppConfig(): LiveData<AppConfigData> = liveData {
        val data = safeApiCall(
            { _, _ -> }, { homeRepository.getAppConfig() }
        )
        if (data != null) {
            emit(data)
        }
    }

    /**
     * 获取热卖商品
     * @param page 页
     */
    fun getHotGoodsList(page: Int): LiveData<List<GoodsData>> {
        // A toast appears only for a non-empty message, and the shared list is then set to null,
        // so observers must handle a null list.
        launchUI(errorBlock = { code, msg ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showTips(msg)
            }
            goodsListData.value = null
        }) {
            val data = homeRepository.getHotGoodsList(page)
            // A response without a list also yields null, which observers cannot tell apart from a
            // failure.
            goodsListData.value = data?.list
        }

        // Returned before the request completes; the result arrives later on this same shared
        // field.
        return goodsListData
    }

    /**
     * 获取商品列表(含分类搜索)
     * @param page 页
     * @param categoryId 分类id
     * @param keywords 关键字
     */
    fun getGoodsList(
        page: Int,
        categoryId: String? = null,
        orderBy: Int? = null,
        brandIds: Array<String>? = arrayOf(),
        conditionIds: Array<String>? = arrayOf(),
        sellPriceMin: Long? = null,
        sellPriceMax: Long? = null,
        labelId: String? = null,
        productType: Int? = null,
        keywords: String? = null
    ): LiveData<List<GoodsData>> {
        launchUI(errorBlock = { code, msg ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showTips(msg)
            }
            goodsListData.value = null
        }) {
            val data = homeRepository.getGoodsList(
                page,
                categoryId,
                orderBy,
                brandIds,
                conditionIds,
                sellPriceMin,
                sellPriceMax,
                labelId,
                productType,
                keywords
            )

            goodsListData.value = data?.list
        }

        return goodsListData
    }

    //品牌详情信息
    fun getBrandData(id: String?): LiveData<BrandItem?> = liveData {
        // A null id is sent as an empty string, so the request is still made.
        val data = safeApiCall(brandDataError(this@MallViewModel), brandDataRequest(id ?: ""))
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            // The inner data may itself be null, which is why the LiveData type is nullable.
            emit(data.data)
        }
    }

    val advertiseData = MutableLiveData<List<AdvertiseItem>>()

    /**
     * 获取轮播图
     */
    fun getAdvertiseList(): LiveData<List<AdvertiseItem>> {
        launchUI(errorBlock = { code, msg ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showTips(msg)
            }
            advertiseData.value = null
        }) {
            val data = homeRepository.getAdvertiseList()
            // On success this replaces the whole banner list; on error the field above is set to
            // null.
            advertiseData.value = data?.list
        }
        return advertiseData
    }

    val tavBavData = MutableLiveData<List<TavBavItem>>()

    // 获取底部tab
    fun getTavBavList(tabId: String): LiveData<List<TavBavItem>> {
        // The tab id goes straight to the repository, and results land in the shared tavBavData,
        // which is cleared to null on error.
        launchUI(errorBlock = { code, msg ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showTips(msg)
            }
            tavBavData.value = null
        }) {
            val data = homeRepository.getTavBavList(tabId)
            tavBavData.value = data?.list
        }
        return tavBavData
    }

    /**
     * 获取标签对应的商品列表
     * @param labelId 标签id
     */
    fun getLabelDetails(labelId: String?): LiveData<LabelDetailsData?> = liveData {
        // Errors go to handleLabelDetailsError instead of errorListLiveData, and a null label id
        // is sent as an empty string.
        val data = safeApiCall(
            { code, msg -> handleLabelDetailsError(code, msg) },
            { loadLabelDetails(labelId ?: "") }
        )
        if (data == null) {
            errorListLiveData.value = ""
        } else {
            emit(data.data)
        }
    }

    val hotStoreLiveData = MutableLiveData<HotStoreResponse>()
    fun getHotStore(page: Int, pageSize: Int = 9) {
        // The error path writes null into hotStoreLiveData, while the success path only calls
        // loadHotStore; when no page size is given, 9 is used.
        launchUI(errorBlock = { code, msg ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showTips(msg)
            }
            hotStoreLiveData.value = null
        }) {
            loadHotStore(page, pageSize)
        }
    }

    fun getShoppingCartNumber(showLoading: (Boolean) -> Unit): MutableLiveData<CartGoodsItem> {
        // A new LiveData on each call, with showLoading passed on to launchFlow; null results are
        // skipped, so a failed or empty lookup leaves the LiveData without a value.
        val mutableLiveData = MutableLiveData<CartGoodsItem>()
        launchFlow({ loadShoppingCartNumber() }, showLoading) {
            if (it != null) mutableLiveData.value = it
        }
        return mutableLiveData
    }

}
