/*
 * Keeps the search keyword history as one JSON string array in the default MMKV store under a
 * single key. Both adding methods read the stored list through getSearchHistory, append to it,
 * drop duplicates and write the whole list back. Clearing stores an empty string, which the reader
 * turns into an empty list.
 */
package com.talnonex.main.ui.search.manager

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

object SearchManager {

    private var mmkv: MMKV = MMKV.defaultMMKV()

    private const val SEARCH_HISTORY_KEY = "search_history_info"

    fun saveSearchHistory(searchList: List<String>) {
        val history = getSearchHistory()
        val tempList = history ?: mutableListOf()
        tempList.addAll(searchList)
        val distinctList = tempList.distinct()
        mmkv.encode(SEARCH_HISTORY_KEY, GsonUtils.toJson(distinctList))
    }

    fun addSearchHistory(keyWord: String) {
        val history = getSearchHistory()
        val tempList = history ?: mutableListOf()
        tempList.add(keyWord)
        // distinct keeps the first occurrence, so a repeated keyword stays in its old place:
        // stored ["a","b"] plus "a" gives ["a","b","a"], which is saved as ["a","b"].
        val distinctList = tempList.distinct()
        mmkv.encode(SEARCH_HISTORY_KEY, GsonUtils.toJson(distinctList))

    }

    fun getSearchHistory(): MutableList<String> {
        val value = mmkv.decodeString(SEARCH_HISTORY_KEY)
        return if (value.isNullOrEmpty()) {
            mutableListOf()
        } else {
            value.let {
                val list = GsonUtils.fromJson(it, MutableList::class.java)
                list.toMutableList() as MutableList<String>
            }
        }
    }

    fun clearSearchHistory(){
        mmkv.encode(SEARCH_HISTORY_KEY, "")
    }
}
