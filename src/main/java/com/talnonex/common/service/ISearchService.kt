package com.talnonex.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * SearchServiceProvider obtains this through the ARouter path "/search/service/search".
 */
interface ISearchService : IProvider {
    fun toSearch(context: Context)

    fun clearSearchHistoryCache()
}
