/*
 * Gives the app one singleton for home and webview navigation and for reading and saving several
 * data sets (category, brand, condition, area, app config) and a token string. Each method
 * forwards to the IMainService that ARouter injects on first access to the object. Nothing is
 * stored here, so whether saved values persist depends on the injected service, and so does what a
 * getter returns after a null save.
 */
package com.talnonex.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.model.AppConfigData
import com.talnonex.common.model.AreaData
import com.talnonex.common.model.BrandData
import com.talnonex.common.model.CategoryData
import com.talnonex.common.model.ConditionData
import com.talnonex.common.service.IMainService

object MainServiceProvider {
    lateinit var mainService: IMainService

    /**
     * jump to home, index  represents the selected postion
     */
    fun toMain(index: Int = 0) {
        // The default of 0 lives here, while IMainService.toMain has no default, so callers of the
        // interface itself must pass an index.
        mainService.toMain(index)
    }

    /**
     * jump to webview
     */
    fun toWebview(context: Context, url: String, title: String = "", titleHide: Boolean = true) {
        // Repeats the interface's defaults, so a bare call such as toWebview(ctx, url) sends an
        // empty title with titleHide true.
        mainService.toWebview(context,url,title,titleHide)
    }

    fun getCategoryData(): CategoryData? {
        return mainService.getCategoryData()
    }

    fun saveCategoryData(categoryData: CategoryData?) {
        mainService.saveCategoryData(categoryData)
    }

    val brandData: BrandData? get() = getBrandData()

    /**
     * Renamed for the JVM because the brandData property's getter already compiles to
     * getBrandData; conditionData and appConfigData follow the same pattern.
     */
    @JvmName("brandDataOf")
    fun getBrandData(): BrandData? {
        return mainService.getBrandData()
    }

    fun saveBrandData(brandData: BrandData?) {
        mainService.saveBrandData(brandData)
    }

    val conditionData: ConditionData? get() = getConditionData()

    @JvmName("conditionDataOf")
    fun getConditionData(): ConditionData? {
        return mainService.getConditionData()
    }

    fun saveConditionData(conditionData: ConditionData?) {
        mainService.saveConditionData(conditionData)
    }

    fun getAreaData(): AreaData? {
        return mainService.getAreaData()
    }

    fun saveAreaData(areaData: AreaData?) {
        mainService.saveAreaData(areaData)
    }

    val appConfigData: AppConfigData? get() = getAppConfigData()

    @JvmName("appConfigDataOf")
    fun getAppConfigData(): AppConfigData? {
        return mainService.getAppConfigData()
    }

    fun saveAppConfigData(appConfigData: AppConfigData?) {
        mainService.saveAppConfigData(appConfigData)
    }

    fun getRongToken(): String? {
        return mainService.getRongToken()
    }

    fun saveRongToken(token: String?) {
        mainService.saveRongToken(token)
    }

    // mainService is filled by MainServiceProvider$$ARouter$$Autowired
    init {
        ARouter.getInstance().inject(this)
    }
}
