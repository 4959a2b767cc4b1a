/*
 * Renders selectable coupons in item_coupon_select. Each bind picks the selected or unselected
 * left and right backgrounds from isSelect. It then writes the name, converted amount, usage
 * condition and expiry text. When usable is anything other than 1, it switches every colour to the
 * 80-suffixed variant.
 */
package com.talnonex.main.ui.cart.adapter

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.CouponItem
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemCouponSelectBinding

class CouponListAdapter : BaseQuickAdapter<CouponItem, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_coupon_select, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponItem?) {
        val binding = ItemCouponSelectBinding.bind(holder.itemView)

        // A null item and a false isSelect both pick the unselected images.
        binding.aivLeft.setImageResource(
            if (item?.isSelect == true) {
                R.mipmap.bg_coupon_select_left
            } else {
                R.mipmap.bg_coupon_unselect_left
            }
        )
        binding.aivRight.setImageResource(
            if (item?.isSelect == true) {
                R.mipmap.bg_coupon_select_right
            } else {
                R.mipmap.bg_coupon_unselect_right
            }
        )
        // The name's colour is applied here as a span and again further down with setTextColor;
        // both use the same usable == 1 test.
        SpanUtils.with(binding.atvCouponName)
            .append(item?.name ?: "")
            .setForegroundColor(ColorUtils.getColor(if (item?.usable == 1) com.talnonex.common.R.color.color_333333 else com.talnonex.common.R.color.color_80333333))
            .setFontSize(16, true)
            .create()
        // A null amount is converted as 0.
        binding.atvCouponPrice.text = PriceUtils.getInstance().convertPrice(item?.amount ?: 0)
        // couponType 2 shows the no-threshold label. Every other type, including a null item,
        // shows the minimum-spend text built from minLimitAmount, with null treated as 0.
        binding.atvCouponCondition.text = if (item?.couponType == 2) {
            "无门槛"
        } else {
            "满${PriceUtils.getInstance().convertPrice(item?.minLimitAmount ?: 0)}可使用"
        }
        binding.atvCouponPeriod.text = item?.expireTips

        // Name and period use the grey pair, while the currency sign, price and condition use the
        // brown pair. Each fades when usable is not 1, for example usable 0 or a null item.
        binding.atvCouponName.setTextColor(ColorUtils.getColor(if (item?.usable == 1) com.talnonex.common.R.color.color_333333 else com.talnonex.common.R.color.color_80333333))
        binding.atvCouponPeriod.setTextColor(ColorUtils.getColor(if (item?.usable == 1) com.talnonex.common.R.color.color_333333 else com.talnonex.common.R.color.color_80333333))
        binding.atvRmb.setTextColor(ColorUtils.getColor(if (item?.usable == 1) com.talnonex.common.R.color.brown else com.talnonex.common.R.color.brown_80))
        binding.atvCouponPrice.setTextColor(ColorUtils.getColor(if (item?.usable == 1) com.talnonex.common.R.color.brown else com.talnonex.common.R.color.brown_80))
        binding.atvCouponCondition.setTextColor(ColorUtils.getColor(if (item?.usable == 1) com.talnonex.common.R.color.brown else com.talnonex.common.R.color.brown_80))
    }
}
