package com.talnonex.common.link

import android.net.Uri
import androidx.core.net.toUri
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.common.model.WebViewBean
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.log.LogUtil
import java.util.Locale

object JumpLinkHelper {

    fun jumpActivity(message: JumpLinkItem?) {
        if (message == null){
            LogUtil.e("无效的JumpLinkItem")
            return
        }
        // Locale.ROOT upper-casing makes matching case-insensitive whatever the device locale, so
        // "order" reaches the order branch.
        val type = message.body.type.uppercase(Locale.ROOT)
        when(type){
            "1", "2", "ORDER" -> {
                if (message.body.id.isEmpty()){
                    LogUtil.e("订单id 不可为空")
                }else{
                    ARouter.getInstance().build("/user/activity/my_order").withString("OrderNo", message.body.id).navigation()
                }
            }
            "3","GOODS" -> {
                if (message.body.id.isEmpty()){
                    LogUtil.e("商品id 不可为空")
                }else{
                    ARouter.getInstance().build("/main/activity/goods_details").withString("product_id", message.body.id).navigation()
                }
            }
            "4","URL" -> {
                if (message.body.url.isEmpty()){
                    LogUtil.e("url 不可为空")
                }else{
                    if (message.body.url.contains("app://")){
                        jumpLink(message.body.url)
                    }else{
                        // Any exception thrown while building or navigating the route is caught
                        // and discarded.
                        runCatching {
                            // runCatching is inline, so this return exits jumpActivity itself.
                            // Login has already been started, and no web view opens.
                            if (!checkUrlByNeedLogin(message.body.url)){
                                return
                            }
                            // result is false without a non-empty fullScreen field, and true only
                            // for the exact text "false". A non-empty fullScreen query parameter
                            // overrides it: for ...?fullScreen=false, title_hide is true whatever
                            // the body says.
                            val result = message.body.fullScreen?.takeIf { it.isNotEmpty() }?.let {
                                it == "false"
                            }?: false
                            val fullScreen = urlToFullScreen(message.body.url)
                            ARouter.getInstance().build("/app/activity/webview")
                                .withString("url", message.body.url)
                                .withString("title", message.body.title)
                                .withBoolean("title_hide", fullScreen?:result)
                                .navigation()
                        }
                    }
                }
            }
            "5","BRAND-PRODUCT" -> {
                if (message.body.id.isEmpty()){
                    LogUtil.e("品牌id 不可为空")
                }else{
                    ARouter.getInstance().build("/main/activity/goods_brand").withString("goods_brand_id", message.body.id).navigation()
                }
            }
            "6","LABEL-PRODUCT" -> {
                if (message.body.id.isEmpty()){
                    LogUtil.e("标签id 不可为空")
                }else{
                    ARouter.getInstance().build("/main/activity/label").withString("label_id", message.body.id).navigation()
                }
            }
            "7","COUPON" -> {
                // The body is ignored here; the target is always the fixed coupon-share page under
                // BASE_WEB_URL.
                MainServiceProvider.toWebview(OlsAppHelper.application, BASE_WEB_URL + "coupon-share", "领取优惠券")
            }
            "GOODS_DETAIL", "GOODS-DETAIL" -> {
                ARouter.getInstance().build("/main/activity/goods_details").withString("product_id", message.body.id).navigation()
            }
            "SHOP-PRODUCT" -> {
                // type is 1 whenever the id differs from the logged-in user's id, including when
                // nobody is logged in. It is 0 only for the user's own id.
                ARouter.getInstance().build("/user/activity/my_shop").withInt("type", if(message.body.id != LoginServiceProvider.getLoginInfo()?.id)1 else 0).withString("data",message.body.id).navigation()
            }
            else -> {
                if (message.body.url.isEmpty()){
                    LogUtil.e("无效的参数${message.body.type}")
                }else{
                    if (message.body.url.contains("app://")){
                        jumpLink(message.body.url)
                    }else{
                        runCatching {
                            if (!checkUrlByNeedLogin(message.body.url)){
                                return
                            }
                            val result = message.body.fullScreen?.takeIf { it.isNotEmpty() }?.let {
                                it == "false"
                            }?: false
                            val fullScreen = urlToFullScreen(message.body.url)
                            ARouter.getInstance().build("/app/activity/webview")
                                .withString("url", message.body.url)
                                .withString("title", message.body.title)
                                .withBoolean("title_hide", fullScreen?:result)
                                .navigation()
                        }
                    }
                }
            }
        }
    }


    fun jumpLink(url: String?, bean: WebViewBean? = null) {
        // A null url gives a null host and falls to the web view branch, which checkUrlByNeedLogin
        // lets through.
        val uri = url?.toUri()
        val host = uri?.host
        val queryParameter = uri?.getQueryParameter("id")
        when (host?.uppercase(Locale.ROOT)) {
            "GOODS_DETAIL" -> {
                ARouter.getInstance().build("/main/activity/goods_details").withString("product_id", queryParameter).navigation()
            }
            "MALL" -> {
                ARouter.getInstance().build("/main/activity/home").navigation()
            }

            "COUPON" -> {
                ARouter.getInstance().build("/cart/activity/coupon_use").withString("CouponId", queryParameter).navigation()
            }
            "COUPON_LIST" -> {
                ARouter.getInstance().build("/cart/activity/coupon_list").navigation()
            }

            "SHIPPING" -> { // 物流查看
                val parse = Uri.parse(url)
                val shippingCode = parse.getQueryParameter("shippingCode")
                val shippingCompany = parse.getQueryParameter("shippingCompany")
                val mobile = parse.getQueryParameter("mobile")
                ARouter.getInstance().build("/user/activity/check_logistics")
                    .withString("ShippingCode", shippingCode)
                    .withString("ShippingCompany", shippingCompany)
                    .withString("Mobile", mobile)
                    .withInt("OrderType", -1)
                    .navigation()
            }
            "ORDER_DETAIL" -> {
                val parse = Uri.parse(url)
                ARouter.getInstance().build("/user/activity/my_order")
                    .withString("OrderNo", queryParameter)
                    .navigation()
            }

            else -> {
                runCatching {
                    if (!checkUrlByNeedLogin(url)){
                        return
                    }
                    // Without a bean, result is false, so only the URL's fullScreen parameter can
                    // set title_hide. No title is passed on this route.
                    val result = bean?.fullScreen?.takeIf { it.isNotEmpty() }?.let {
                        it == "false"
                    }?: false
                    val fullScreen = urlToFullScreen(url)
                    ARouter.getInstance().build("/app/activity/webview")
                        .withString("url", url)
                        .withBoolean("title_hide", fullScreen?:result)
                        .navigation()
                }
            }
        }
    }

    /**
     * Returns false only when needLogin parses as true and the user is logged out, after starting
     * login. parseBoolean treats null and anything other than case-insensitive "true" as false. A
     * thrown exception is swallowed, so the result defaults to true.
     */
    private fun checkUrlByNeedLogin(url: String?): Boolean {
        runCatching {
            val data = url?.toUri()
            val needLogin = java.lang.Boolean.parseBoolean(data?.getQueryParameter("needLogin"))
            if (needLogin && !LoginServiceProvider.isLogin()) {
                LoginServiceProvider.login(OlsAppHelper.application)
                return false
            }
        }
        return true
    }

    /**
     * Returns null for a null or empty URL, a missing or empty fullScreen parameter, or a parse
     * failure. Otherwise it returns true exactly when the value is "false". Callers treat null as
     * a cue to use the item's own fullScreen field.
     */
    private fun urlToFullScreen(url: String?): Boolean? {
        return runCatching {
            url?.takeIf { it.isNotEmpty() }?.let {
                Uri.parse(it).getQueryParameter("fullScreen")?.let { value ->
                    value.takeIf { it.isNotEmpty() }?.let { value == "false" }
                }
            }
        }.getOrNull()
    }
}
