/*
 * Persists main-module data in the default MMKV store as Parcelables plus one string, each under
 * its own fixed key. Every get decodes straight from storage. The save methods for category,
 * brand, condition and area write first. They then post to the matching LiveData, but only while
 * it has observers. An observer that attaches later sees only saves made while someone was
 * observing, and the stored value stays readable through the get methods.
 */
package com.talnonex.main.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.common.model.AppConfigData
import com.talnonex.common.model.AreaData
import com.talnonex.common.model.BrandData
import com.talnonex.common.model.CategoryData
import com.talnonex.common.model.ConditionData
import com.tencent.mmkv.MMKV

object MainManager {

    /**
     * Shared by all methods; the key strings are the only link between each save and its get.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()
    private val categoryLiveData = MutableLiveData<CategoryData>()
    private val brandLiveData = MutableLiveData<BrandData>()
    private val conditionLiveData = MutableLiveData<ConditionData>()
    private val areaLiveData = MutableLiveData<AreaData>()

    /**
     * Returns null when nothing has been stored under this key.
     */
    fun getCategoryData(): CategoryData? {
        return mmkv.decodeParcelable("main_category_data", CategoryData::class.java)
    }

    fun saveCategoryData(categoryData: CategoryData?) {
        mmkv.encode("main_category_data", categoryData)
        if (categoryLiveData.hasObservers()) {
            // postValue hands the value to the main thread later, so saves may come from
            // background threads. If several posts happen before delivery, observers may see only
            // the last one.
            categoryLiveData.postValue(categoryData)
        }
    }

    fun getBrandData(): BrandData? {
        return mmkv.decodeParcelable("main_brand_data", BrandData::class.java)
    }

    fun saveBrandData(brandData: BrandData?) {
        mmkv.encode("main_brand_data", brandData)
        if (brandLiveData.hasObservers()) {
            brandLiveData.postValue(brandData)
        }
    }

    fun getConditionData(): ConditionData? {
        return mmkv.decodeParcelable("main_condition_data", ConditionData::class.java)
    }

    fun saveConditionData(conditionData: ConditionData?) {
        mmkv.encode("main_condition_data", conditionData)
        if (conditionLiveData.hasObservers()) {
            conditionLiveData.postValue(conditionData)
        }
    }

    fun getAreaData(): AreaData? {
        return mmkv.decodeParcelable("main_area_data", AreaData::class.java)
    }

    fun saveAreaData(areaData: AreaData?) {
        mmkv.encode("main_area_data", areaData)
        if (areaLiveData.hasObservers()) {
            areaLiveData.postValue(areaData)
        }
    }

    fun getAppConfigData(): AppConfigData? {
        return mmkv.decodeParcelable("main_app_config_data", AppConfigData::class.java)
    }

    /**
     * App config and the token are stored without any LiveData notification.
     */
    fun saveAppConfigData(appConfigData: AppConfigData?) {
        mmkv.encode("main_app_config_data", appConfigData)
    }

    fun getRongToken(): String? {
        return mmkv.decodeString("main_app_rong_token")
    }

    fun saveRongToken(token: String?) {
        mmkv.encode("main_app_rong_token", token)
    }

    fun getCategoryLiveData(): LiveData<CategoryData> {
        return categoryLiveData
    }

    fun getBrandLiveData(): LiveData<BrandData> {
        return brandLiveData
    }

    fun getConditionLiveData(): LiveData<ConditionData> {
        return conditionLiveData
    }
}
