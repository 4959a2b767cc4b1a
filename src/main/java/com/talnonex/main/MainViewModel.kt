/*
 * Sends the main screen's network requests (user info, cart count, update check, ad ID report,
 * event coupon, startup report) through BaseViewModel's launchUI and launchFlow, and returns the
 * results as LiveData. Most methods create a new LiveData per call and set it only when the
 * response is non-null. getUserinfo instead reuses the shared userData. postAdvertise stores the
 * oaid under "app_oaid" in the default MMKV, which startup reads, so startup only has an oaid to
 * send once postAdvertise has run.
 */
package com.talnonex.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.talnonex.common.model.AdvertiseBody
import com.talnonex.common.model.AppUpdateData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.EventCouponBody
import com.talnonex.common.model.EventCouponResponse
import com.talnonex.common.model.StartupBody
import com.talnonex.common.model.UserData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.ChannelUtils
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV

class MainViewModel : BaseViewModel() {

    /**
     * Shared across getUserinfo calls, so every caller observes the same holder.
     */
    val userData = MutableLiveData<UserData>()

    fun getUserinfo(): LiveData<UserData> {
        // A failed request shows the message only when it is non-empty, then sets userData to null
        // so observers do not keep stale data.
        launchUI(errorBlock = { _, info ->
            if (info.isNullOrEmpty().not()) {
                ToastUtils.showTips(info)
            }
            userData.value = null
        }) {
            val body = ApiManager.api.getUserinfo()
            // A null response body also yields null here.
            userData.value = body?.data
        }
        return userData
    }

    fun getShoppingCartNumber(showLoading: ((Boolean) -> Unit)): MutableLiveData<CartGoodsItem> {
        // A new holder each call; if the response is null it never emits, so observers get
        // nothing.
        val data: MutableLiveData<CartGoodsItem> = MutableLiveData()
        launchFlow(requestCall = {
            ApiManager.api.getShoppingCartNumber()
        }, showLoading = showLoading) {
            if (it != null) {
                data.value = it
            }
        }
        return data
    }

    /**
     * 获取app更新信息
     */
    fun getAppUpdate(showLoading: ((Boolean) -> Unit)): MutableLiveData<AppUpdateData> {
        val data: MutableLiveData<AppUpdateData> = MutableLiveData()
        launchFlow(requestCall = {
            val channel = ChannelUtils.getChannel()
            val versionName = AppUtils.getAppVersionName()
            ApiManager.api.getAppUpdate(1, versionName, channel)
        }, showLoading = showLoading) {
            if (it != null) {
                data.value = it
            }
        }
        return data
    }

    /**
     * 上报oaid
     */
    fun postAdvertise(oaid: String, androidId: String, showLoading: ((Boolean) -> Unit)): MutableLiveData<Any> {
        // Written before the request starts, so the oaid stays stored even if the report fails.
        MMKV.defaultMMKV().encode("app_oaid", oaid)
        val data: MutableLiveData<Any> = MutableLiveData()
        launchFlow(requestCall = {
            val newAndroidId = EncryptUtils.encryptMD5ToString(androidId)
            ApiManager.api.postAdvertise(AdvertiseBody(oaid, newAndroidId))
        }, showLoading = showLoading) { it: Any? ->
            if (it != null) {
                data.value = it
            }
        }
        return data
    }

    /**
     * 事件优惠券
     */
    fun eventCoupon(eventType: Int): MutableLiveData<EventCouponResponse> {
        val data: MutableLiveData<EventCouponResponse> = MutableLiveData()
        launchFlow(requestCall = {
            ApiManager.api.eventCoupon(EventCouponBody(eventType))
        }) {
            if (it != null) {
                data.value = it
            }
        }
        return data
    }

    /**
     * 上报启动信息
     * @param startModel 启动模式
     */
    fun startup(startModel: Int) {
        // runCatching only covers exceptions thrown while launching; its result is discarded and
        // the handler is empty, so the caller never learns the outcome.
        runCatching {
            launchFlow(requestCall = {
                val oaid = MMKV.defaultMMKV().decodeString("app_oaid")
                val androidId = DeviceUtils.getAndroidID()
                ApiManager.api.startup(StartupBody(androidId, startMode = startModel, oaid = oaid))
            }) { _: Any? ->

            }
        }
    }

}
