/*
 * Fetches mall data (categories, brands, conditions, areas, config, ads, tabs and goods lists) by
 * handing each ApiManager.api call to the inherited requestResponse. The class keeps no state, so
 * its suspend methods can be called in any order from a coroutine.
 */
package com.talnonex.main.repository

import com.talnonex.common.model.GoodsListBody
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository

class MallRepository : BaseRepository() {

    /**
     * Only this method declares its return type, a nullable String; the others take theirs from
     * requestResponse.
     */
    suspend fun getRongToken(): String? = requestResponse { ApiManager.api.getRongToken() }

    suspend fun getCategoryAll() = requestResponse { ApiManager.api.getCategoryAll() }

    suspend fun getBrandAll() = requestResponse { ApiManager.api.getBrandAll() }

    suspend fun getConditionAll() = requestResponse { ApiManager.api.getConditionAll() }

    suspend fun getAreaAll() = requestResponse { ApiManager.api.getAreaAll() }

    suspend fun getAppConfig() = requestResponse { ApiManager.api.getAppConfig() }

    /**
     * Both arguments are fixed at 0, so callers cannot choose them.
     */
    suspend fun getAdvertiseList() = requestResponse { ApiManager.api.getAdvertiseList(0, 0) }

    suspend fun getTavBavList(tabId: String) = requestResponse { ApiManager.api.getTavBavList(tabId) }

    /**
     * Page size is fixed at 20; only the page number comes from the caller.
     */
    suspend fun getHotGoodsList(page: Int) = requestResponse { ApiManager.api.getHotGoodsList(page, 20) }

    suspend fun getGoodsList(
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
    ) = requestResponse {
        // Arguments are positional: keywords goes before productType, the reverse of the parameter
        // order, so keep this aligned with GoodsListBody.
        ApiManager.api.getGoodsList(
            GoodsListBody(
                page,
                20,
                categoryId,
                orderBy,
                brandIds,
                conditionIds,
                sellPriceMin,
                sellPriceMax,
                labelId,
                keywords,
                productType
            )
        )
    }
}
