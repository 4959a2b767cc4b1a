/*
 * Implements IMainService by sending navigation through ARouter and forwarding every cached-data
 * getter and saver to MainManager. toMain opens the home route with a tab index. toWebview opens
 * the webview route carrying the url, the title and a title-hide flag. The service keeps no state
 * of its own, so all stored values live in MainManager.
 */
package com.talnonex.main.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.model.AppConfigData
import com.talnonex.common.model.AreaData
import com.talnonex.common.model.BrandData
import com.talnonex.common.model.CategoryData
import com.talnonex.common.model.ConditionData
import com.talnonex.common.service.IMainService
import com.talnonex.main.manager.MainManager

class MainService : IMainService {

    /**
     * This is empty, so no setup is needed before calling the other methods.
     */
    override fun init(context: Context?) {

    }

    override fun toMain(index: Int) {
        val intent = ARouter.getInstance().build("/main/activity/home")
        // navigation() is called without a Context, so ARouter chooses the context the activity is
        // started from.
        intent.withInt("index", index).navigation()
    }

    /**
     * The context argument is never used, and the title_hide key carries the titleHide flag.
     */
    override fun toWebview(context: Context, url: String, title: String, titleHide: Boolean) {
        val intent = ARouter.getInstance().build("/app/activity/webview")
        intent.withString("url", url).withString("title", title)
            .withBoolean("title_hide", titleHide).navigation()
    }

    override fun getCategoryData(): CategoryData? {
        return MainManager.getCategoryData()
    }

    override fun saveCategoryData(categoryData: CategoryData?) {
        MainManager.saveCategoryData(categoryData)
    }

    override fun getBrandData(): BrandData? {
        return MainManager.getBrandData()
    }

    override fun saveBrandData(brandData: BrandData?) {
        MainManager.saveBrandData(brandData)
    }

    override fun getConditionData(): ConditionData? {
        return MainManager.getConditionData()
    }

    override fun saveConditionData(conditionData: ConditionData?) {
        MainManager.saveConditionData(conditionData)
    }

    override fun getAreaData(): AreaData? {
        return MainManager.getAreaData()
    }

    override fun saveAreaData(areaData: AreaData?) {
        MainManager.saveAreaData(areaData)
    }

    override fun getAppConfigData(): AppConfigData? {
        return MainManager.getAppConfigData()
    }

    override fun saveAppConfigData(appConfigData: AppConfigData?) {
        MainManager.saveAppConfigData(appConfigData)
    }

    /**
     * Returns whatever MainManager holds for the token, which may be null.
     */
    override fun getRongToken(): String? {
        return MainManager.getRongToken()
    }

    override fun saveRongToken(token: String?) {
        MainManager.saveRongToken(token)
    }
}
