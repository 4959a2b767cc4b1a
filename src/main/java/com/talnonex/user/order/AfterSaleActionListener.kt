/*
 * Handles the three after-sale actions chosen on an order item, picked by the type code that
 * onClick receives. Type 0 asks for confirmation and then cancels the after-sale request through
 * the activity's view model. On success it refreshes the order details, notifies other screens
 * over LiveDataBus and closes both popups. Type 1 opens the logistics-entry screen with product
 * fields from the activity's detailsData. Type 2 opens the logistics-tracking screen for the
 * order.
 */
package com.talnonex.user.order

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.OrderGoodsItem
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.interfaces.OnCustomClickTypeListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.order.popup.CheckAfterSalePopup

/**
 * Describe：售后多功能点击监听
 */
class AfterSaleActionListener(
    private val activity: MyOrderActivity,
    private val adapter: BaseQuickAdapter<OrderGoodsItem, *>,
    private val position: Int,
    private val checkAfterSalePopup: CheckAfterSalePopup
) : OnCustomClickTypeListener {

    /**
     * Type codes other than 0, 1 or 2 do nothing.
     */
    override fun onClick(type: Int) {
        when (type) {
            0 -> {
                //撤销售后
                val cancelPopup = CustomConfirmPopup(activity)
                cancelPopup.setData("您确认要撤销售后吗？", "")
                cancelPopup.setListener(
                    OnConfirmListener {
                        // The returnOrderId comes from the adapter's list, not from detailsData,
                        // so position must be a valid index into adapter.items when the user
                        // confirms.
                        val index = adapter.items[position].returnOrderId
                        // The lambda receives true when the request starts and false when it ends,
                        // which shows and hides the loading indicator.
                        activity.mViewModel.cancelAfterSale(index) {
                            if (it) activity.showLoading() else activity.dismissLoading()
                        }.observe(activity) {
                            // Only a non-null result counts as success; on a null result both
                            // popups stay open and no refresh is sent.
                            it?.let {
                                ToastUtils.showTips("撤销售后成功")
                                activity.mViewModel.getOrderDetails(activity.mOrderNo)
                                // Both bus keys receive true so that listeners elsewhere reload
                                // order counts and order lists.
                                LiveDataBus.get("OrderNumber").post(true)
                                LiveDataBus.get("UpdateList").post(true)
                                cancelPopup.dismiss()
                                checkAfterSalePopup.dismiss()
                            }
                        }
                    },
                    null
                )
                XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .asCustom(cancelPopup)
                    .show()
            }
            1 -> {
                activity.runOnUiThread {
                    // A null detailsData or items skips navigation, but an out-of-range position
                    // still throws from get.
                    val returnOrderId = activity.detailsData?.items?.get(position)
                    returnOrderId?.let {
                        // When the item's conditionUrl is empty, the platform label image from the
                        // app config is sent instead, and that value may itself be null.
                        ARouter.getInstance().build("/user/activity/write_logistics")
                            .withString("ReturnOrderId", returnOrderId.returnOrderId)
                            .withString("ProductImage", returnOrderId.productImage)
                            .withString("ProductName", returnOrderId.productName)
                            .withInt("ProductQuantity", returnOrderId.productQuantity)
                            .withString("conditionUrl",
                                if (TextUtils.isEmpty(returnOrderId.conditionUrl))
                                    MainServiceProvider.getAppConfigData()?.platformLabelImage else
                                        returnOrderId.conditionUrl)
                            .withLong("productPrice", returnOrderId.productPrice)
                            .navigation()
                    }
                }
            }
            // With no detailsData loaded, a null order number and order type 0 are passed.
            2 -> {
                //查看物流
                ARouter.getInstance().build("/user/activity/check_logistics")
                    .withString("OrderNo", activity.detailsData?.orderNo)
                    .withInt("OrderType", activity.detailsData?.orderType ?: 0)
                    .navigation()
            }
        }
    }
}
