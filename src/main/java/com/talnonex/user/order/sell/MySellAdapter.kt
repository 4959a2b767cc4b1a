/*
 * Binds one card per seller order. Each card shows the status name, the expected revenue as a
 * styled span, a nested goods list, and an action button whose label depends on orderStatus. The
 * constructor's status string is the tab's filter, which decides whether the goods list runs in
 * seller mode.
 */
package com.talnonex.user.order.sell

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.talnonex.common.R
import com.talnonex.common.model.OrderItem
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.databinding.ItemMySellBinding
import com.talnonex.user.order.buy.MyBuyGoodsAdapter
import androidx.recyclerview.widget.RecyclerView

class MySellAdapter(private val status: String) :
    BaseQuickAdapter<OrderItem, MySellAdapter.VH>() {

    /**
     * The binding defaults to a fresh inflation into parent without attaching, so
     * onCreateViewHolder only needs to pass parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMySellBinding = ItemMySellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: OrderItem?) {
        val binding = holder.binding
        binding.run {
            atvGoodsOrderStatus.text = item?.orderStatusName
            // Revenue falls back to 0 when the item or sellRevenue is null. The bold digit font is
            // loaded from assets on each bind.
            SpanUtils.with(atvActualPayment)
                .append("预计到手金额：")
                .setFontSize(14, true)
                .append("¥").setFontSize(16, true).setForegroundColor(ColorUtils.getColor(R.color.red))
                .appendSpace(8)
                .append(PriceUtils.getInstance().convertPrice(item?.sellRevenue?:0))
                .setFontSize(20, true).setForegroundColor(ColorUtils.getColor(R.color.red))
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/D_DIN_PRO_Bold.otf"))
                .create()
            // Each bind creates a new goods adapter. Seller mode is on only for the tab filtered
            // by "4,5,6,7,16". Tapping any goods row opens the order route with this card's
            // orderNo.
            val adapter = MyBuyGoodsAdapter()
            adapter.isSeller(status == "4,5,6,7,16")
            rvOrderGoods.adapter = adapter
            adapter.setOnDebouncedItemClick() { _, _, _ ->
                ARouter.getInstance().build("/user/activity/my_order")
                    .withString("OrderNo", item?.orderNo).navigation()
            }
            adapter.submitList(item?.items)

            // Status 1 shows the ship button. The listed statuses show the logistics button only
            // when shippingTime is set, and all others hide it. For example, status 13 with an
            // empty shippingTime hides it.
            if (item?.orderStatus == 1) {

                atvLeft.text = "立即发货"
                atvLeft.visibility = View.VISIBLE
            } else if (item?.orderStatus == 2 || item?.orderStatus == 3
                || item?.orderStatus == 9 || item?.orderStatus == 10
                ||item?.orderStatus == 11 || item?.orderStatus == 12
                ||item?.orderStatus == 13 || item?.orderStatus == 15
            ) {
                // item is non-null here because the status comparison above matched.
                if (item.shippingTime.isNullOrEmpty()) {
                    atvLeft.visibility = View.GONE
                } else {
                    atvLeft.text = "查看物流"
                    atvLeft.visibility = View.VISIBLE
                }
            } else {
                atvLeft.visibility = View.GONE
            }
        }
    }

}
