/*
 * Handles a tapped notification by reading the type, id and url extras, mapping the
 * case-insensitive type to an ARouter route that carries the id or url, and then closing itself.
 * Numeric and named type codes select the same route. A missing or unknown type opens nothing.
 */
package com.talnonex.ols.push

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

class NotificationClickActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("type")
        val id = intent.getStringExtra("id")
        val url = intent.getStringExtra("url")
        // Uppercasing lets "order" match ORDER, and a null type skips every branch.
        when (type?.uppercase()) {
            "1", "2", "ORDER" -> {
                val path = "/user/activity/my_order"
                ARouter.getInstance().build(path).withString("OrderNo", id)
                    .navigation()
            }

            "3", "GOODS" -> {
                ARouter.getInstance().build("/main/activity/goods_details").withString("product_id", id)
                    .navigation()
            }

            "0", "4", "URL" -> {
                val path = "/app/activity/webview"
                ARouter.getInstance().build(path).withString("url", url)
                    .navigation()
            }

            "5", "BRAND-PRODUCT" -> {
                val path = "/main/activity/goods_brand"
                ARouter.getInstance().build(path).withString("goods_brand_id", id)
                    .navigation()
            }

            "6", "LABEL-PRODUCT" -> {
                val path = "/main/activity/label"
                ARouter.getInstance().build(path).withString("label_id", id)
                    .navigation()
            }

            "7","GET-COUPON" -> {
                // This is the same webview route as URL, but it also passes a fixed page title.
                val path = "/app/activity/webview"
                ARouter.getInstance().build(path).withString("url", url)
                    .withString("title", "领取优惠券")
                    .navigation()
            }

        }

        // This runs whether or not a route matched, so the activity shows no screen of its own.
        finish()
    }

}
