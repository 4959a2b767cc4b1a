/*
 * Persists five values in the default MMKV store, each under its own key. Every getter decodes
 * afresh from MMKV rather than returning the in-memory backing field, and turns any thrown error
 * into null. Every setter assigns the field and then encodes the value under the same key. The
 * three list properties are wrapped in HomeDataBean when written and read back through its list,
 * while CategoryData and HotStoreResponse are encoded directly as Parcelables.
 */
package com.talnonex.common.manager

import com.talnonex.common.model.AdvertiseItem
import com.talnonex.common.model.CategoryData
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.HotStoreResponse
import com.talnonex.common.model.TavBavItem
import com.tencent.mmkv.MMKV

object HomeManager {
    private const val ADVERTISE_DATA_TAG = "advertise_data_tag"

    var advertiseData: List<AdvertiseItem>? = null
        get() = try {
            // The cast to MutableList<AdvertiseItem> is unchecked, so element types are not
            // verified here; a missing key gives null through the safe call.
            MMKV.defaultMMKV().decodeParcelable(ADVERTISE_DATA_TAG, HomeDataBean::class.java)?.list as MutableList<AdvertiseItem>?
        } catch (_: Throwable) {
            null
        }
        set(value) {
            field = value
            MMKV.defaultMMKV().encode(ADVERTISE_DATA_TAG, HomeDataBean(value))
        }

    private const val GOODS_LIST_TAG = "goods_list_tag"

    var goodsList: List<GoodsData>? = null
        get() = try {
            MMKV.defaultMMKV().decodeParcelable(GOODS_LIST_TAG, HomeDataBean::class.java)?.list as MutableList<GoodsData>?
        } catch (_: Throwable) {
            null
        }
        set(value) {
            field = value
            MMKV.defaultMMKV().encode(GOODS_LIST_TAG, HomeDataBean(value))
        }

    private const val CATEGORY_DATA_TAG = "category_data_tag"

    var mCategoryDataAll: CategoryData? = null
        get() = try {
            // Unlike the list properties, this decodes CategoryData itself, with no HomeDataBean
            // wrapper.
            MMKV.defaultMMKV().decodeParcelable(CATEGORY_DATA_TAG, CategoryData::class.java)
        } catch (_: Throwable) {
            null
        }
        set(value) {
            field = value
            MMKV.defaultMMKV().encode(CATEGORY_DATA_TAG, value)
        }

    private const val HOT_STORE_TAG = "hot_store_tag"

    var hotStore: HotStoreResponse? = null
        get() = try {
            MMKV.defaultMMKV().decodeParcelable(HOT_STORE_TAG, HotStoreResponse::class.java)
        } catch (_: Throwable) {
            null
        }
        set(value) {
            field = value
            MMKV.defaultMMKV().encode(HOT_STORE_TAG, value)
        }

    private const val TAV_BAV_DATA_TAG = "tav_bav_data_tag"

    var tavBavData: List<TavBavItem>? = null
        get() = try {
            MMKV.defaultMMKV().decodeParcelable(TAV_BAV_DATA_TAG, HomeDataBean::class.java)?.list as MutableList<TavBavItem>?
        } catch (_: Throwable) {
            null
        }
        set(value) {
            field = value
            MMKV.defaultMMKV().encode(TAV_BAV_DATA_TAG, HomeDataBean(value))
        }

}
