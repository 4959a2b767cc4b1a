/*
 * Submits an after-sale application for one order item, passing the type and string from the
 * callback to the view model. The loading indicator follows the request. A non-null result shows a
 * success tip, reloads the order details and posts refresh events.
 */
package com.talnonex.user.order

import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.model.OrderGoodsItem
import com.talnonex.framework.interfaces.OnCustomStringListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus

/**
 * Describe：订单界面售后点击监听
 */
class AfterSaleListener(
    private val activity: MyOrderActivity,
    private val adapter: BaseQuickAdapter<OrderGoodsItem, *>,
    private val position: Int
) : OnCustomStringListener {

    override fun onClick(type: Int, indexString: String) {
        activity.mViewModel.applyAfterSale(
            activity.mOrderNo,
            adapter.items[position],
            type,
            indexString
        ) {
            if (it) activity.showLoading() else activity.dismissLoading()
        }.observe(activity) {
            // A null result is ignored, so the details are not reloaded.
            it?.let {
                ToastUtils.showTips("申请售后成功")
                activity.mViewModel.getOrderDetails(activity.mOrderNo)
                LiveDataBus.get("OrderNumber").post(true)
                LiveDataBus.get("UpdateList").post(true)
            }
        }
    }
}
