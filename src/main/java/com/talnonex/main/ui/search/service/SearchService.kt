/*
 * Implements ISearchService by starting SearchActivity from the given context and by passing
 * history clearing on to SearchManager.
 */
package com.talnonex.main.ui.search.service

import android.content.Context
import android.content.Intent

import com.talnonex.common.service.ISearchService
import com.talnonex.main.ui.search.activity.SearchActivity
import com.talnonex.main.ui.search.manager.SearchManager

class SearchService :ISearchService {
    override fun toSearch(context: Context) {
        val intent = Intent(context, SearchActivity::class.java)
        context.startActivity(intent)
    }

    override fun clearSearchHistoryCache() {
        SearchManager.clearSearchHistory()
    }


    /**
     * Has an empty body, so calling it has no effect.
     */
    override fun init(context: Context) {
    }
}
