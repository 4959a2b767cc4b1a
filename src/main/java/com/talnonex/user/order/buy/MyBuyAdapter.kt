/*
 * Binds each OrderItem to an ItemMyBuyBinding row: status name, a payable-or-paid label, a red
 * price span, a nested MyBuyGoodsAdapter listing the goods, and two action buttons, atvLeft and
 * atvRight. orderStatus selects which buttons show and what they say, with afterSaleStatus,
 * shippingTime and the logged-in user's id refining some statuses. Tapping any goods row opens the
 * order page through ARouter with the order number.
 */
package com.talnonex.user.order.buy

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.talnonex.common.R
import com.talnonex.common.model.OrderItem
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.databinding.ItemMyBuyBinding

/***
 * @ClassName: MyBuyAdapter
 * @Des: 我购买的
 */
class MyBuyAdapter : BaseQuickAdapter<OrderItem, MyBuyAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: OrderItem?) {
        val binding = holder.binding
        binding.atvGoodsOrderStatus.text = item?.orderStatusName
        // Statuses 0, 4 and 6 show "应付款："; every other status, including a null item, shows
        // "实付款：".
        binding.atvActualPaymentTitle.text =
            if (item?.orderStatus == 0 || item?.orderStatus == 4 || item?.orderStatus == 6) {
                "应付款："
            } else {
                "实付款："
            }
        // Builds "¥", an 8-pixel space, then the converted amount, both red, the amount larger and
        // in the bundled font loaded from assets on every bind; a null paymentAmount is shown as
        // the conversion of 0L.
        SpanUtils.with(binding.atvActualPayment)
            .append("¥").setFontSize(16, true)
            .setForegroundColor(ColorUtils.getColor(R.color.red))
            .appendSpace(8)
            .append(PriceUtils.getInstance().convertPrice(item?.paymentAmount ?: 0L))
            .setFontSize(20, true)
            .setForegroundColor(ColorUtils.getColor(R.color.red))
            .setTypeface(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/D_DIN_PRO_Bold.otf"
                )
            )
            .create()
        // A fresh goods adapter per bind, so a recycled row carries over no goods or click handler
        // from its previous order.
        val myBuyGoodsAdapter = MyBuyGoodsAdapter()
        binding.rvOrderGoods.adapter = myBuyGoodsAdapter
        // Every goods row opens the same order page keyed by orderNo, ignoring the tapped
        // position; rapid repeat taps are debounced.
        myBuyGoodsAdapter.setOnDebouncedItemClick { _, _, _ ->
            ARouter.getInstance()
                .build("/user/activity/my_order")
                .withString("OrderNo", item?.orderNo)
                .navigation()
        }
        myBuyGoodsAdapter.submitList(item?.items)
        // Every branch sets the visibility of both buttons, which matters because rows are
        // recycled and a button left VISIBLE from an earlier order would otherwise stay.
        if (item?.orderStatus == 0) {
            binding.atvLeft.text = "关闭订单"
            binding.atvLeft.visibility = View.VISIBLE
            binding.atvRight.text = "支付"
            binding.atvRight.visibility = View.VISIBLE
        } else if (item?.orderStatus == 1) {
            binding.atvLeft.visibility = View.GONE
            binding.atvRight.visibility = View.GONE
        } else if (item?.orderStatus == 2) {
            binding.atvLeft.text = "查看物流"
            binding.atvLeft.visibility = View.VISIBLE
            binding.atvRight.visibility = View.GONE
        } else if (item?.orderStatus == 3) {
            // item is non-null here since its status matched 3; delete is hidden while
            // afterSaleStatus is 1, and logistics appears only once shippingTime is non-empty.
            if (item.afterSaleStatus != 1) {
                binding.atvLeft.text = "删除订单"
                binding.atvLeft.visibility = View.VISIBLE
            } else {
                binding.atvLeft.visibility = View.GONE
            }
            if (item.shippingTime.isEmpty()) {
                binding.atvRight.visibility = View.GONE
            } else {
                binding.atvRight.text = "查看物流"
                binding.atvRight.visibility = View.VISIBLE
            }
        } else if ((item?.orderStatus ?: 4) in 4..9 || item?.orderStatus == 17) {
            if (item?.shippingTime.isNullOrEmpty()) {
                binding.atvRight.visibility = View.GONE
            } else {
                binding.atvRight.text = "查看物流"
                binding.atvRight.visibility = View.VISIBLE
            }
            // Status 17 never gets the delete button, whatever its afterSaleStatus.
            if (item?.afterSaleStatus == 1 || item?.orderStatus == 17) {
                binding.atvLeft.visibility = View.GONE
            } else {
                binding.atvLeft.text = "删除订单"
                binding.atvLeft.visibility = View.VISIBLE
            }
        } else if (item?.orderStatus == 10) {
            binding.atvLeft.text = "查看物流"
            binding.atvLeft.visibility = View.VISIBLE
            // Confirm-receipt appears only when the logged-in user's id equals item.userId.
            val loginInfo = LoginServiceProvider.loginInfo
            if (loginInfo?.id == item.userId) {
                binding.atvRight.text = "确认收货"
                binding.atvRight.visibility = View.VISIBLE
            } else {
                binding.atvRight.visibility = View.GONE
            }
        } else {
            binding.atvLeft.visibility = View.GONE
            binding.atvRight.visibility = View.GONE
        }
    }

    /**
     * Inflates the row without attaching it to the parent, as RecyclerView requires; the default
     * argument lets onCreateViewHolder pass only the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMyBuyBinding = ItemMyBuyBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
