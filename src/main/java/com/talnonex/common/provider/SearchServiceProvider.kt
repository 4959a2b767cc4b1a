/*
 * Forwards search navigation and history clearing to an ISearchService that ARouter injects when
 * the object is first accessed.
 */
package com.talnonex.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.service.ISearchService

object SearchServiceProvider {
    lateinit var searchService: ISearchService

    fun toSearch(context: Context){
        searchService.toSearch(context)
    }

    fun clearSearchHistoryCache(){
        searchService.clearSearchHistoryCache()
    }

    // searchService is filled by SearchServiceProvider$$ARouter$$Autowired
    init {
        ARouter.getInstance().inject(this)
    }
}
