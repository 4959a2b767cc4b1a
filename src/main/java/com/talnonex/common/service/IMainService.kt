/*
 * Contract the home module implements as an ARouter IProvider, resolved at /main/service/home by
 * MainServiceProvider, which forwards every method here unchanged.
 */
package com.talnonex.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.talnonex.common.model.AppConfigData
import com.talnonex.common.model.AreaData
import com.talnonex.common.model.BrandData
import com.talnonex.common.model.CategoryData
import com.talnonex.common.model.ConditionData

interface IMainService : IProvider {
    /**
     * arouter跳转到首页 index表示婴选择的位置
     */
    fun toMain(index: Int)

    /**
     * arouter跳转到webview
     */
    fun toWebview(context: Context, url: String, title: String = "", titleHide: Boolean = true)

    /**
     * Every getter below is nullable and every setter accepts null, so callers of
     * MainServiceProvider must handle a missing data set.
     */
    fun getCategoryData(): CategoryData?

    fun saveCategoryData(categoryData: CategoryData?)

    fun getBrandData(): BrandData?

    fun saveBrandData(brandData: BrandData?)

    fun getConditionData(): ConditionData?

    fun saveConditionData(conditionData: ConditionData?)

    fun getAreaData(): AreaData?

    fun saveAreaData(areaData: AreaData?)

    fun getAppConfigData(): AppConfigData?

    fun saveAppConfigData(appConfigData: AppConfigData?)

    fun getRongToken(): String?

    fun saveRongToken(token: String?)
}
