/*
 * Fetches the current user's profile, the wanted-goods list and the browsing history, and clears
 * that history. Each call wraps an ApiManager.api request in the inherited requestResponse. Both
 * lists are paged with a fixed page size of 20.
 */
package com.talnonex.main.repository

import com.talnonex.common.model.GoodsListData
import com.talnonex.common.model.ListBody
import com.talnonex.common.model.UserData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository

class MineRepository : BaseRepository() {

    //获取个人信息
    suspend fun getUserinfo(): UserData? {
        return requestResponse { ApiManager.api.getUserinfo() }
    }

    //获取想要
    suspend fun getWantList(page: Int): GoodsListData? {
        return requestResponse { ApiManager.api.getWantList(page, 20) }
    }

    //获取浏览记录
    suspend fun getGoodsHistoryList(page: Int): GoodsListData? {
        // Unlike the want list, which passes page and size as separate arguments, the history list
        // sends them together in a ListBody.
        return requestResponse { ApiManager.api.getGoodsHistoryList(ListBody(page, 20)) }
    }

    //清空浏览记录
    suspend fun deleteGoodsHistory(): Any? {
        return requestResponse { ApiManager.api.deleteGoodsHistory() } ?: Unit // success answers data null
    }
}
