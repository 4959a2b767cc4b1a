/*
 * Binds each coupon in a RecyclerView list to the item_coupon layout. It draws the name and price
 * as styled spans and picks the condition and state labels from the coupon's fields. Views are
 * inflated by layout id in onCreateViewHolder and looked up through view binding on every bind, so
 * the holder keeps no state of its own.
 */
package com.talnonex.main.ui.coupon

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.CouponItem
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemCouponBinding

class CouponAdapter : BaseQuickAdapter<CouponItem, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_coupon, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CouponItem?
    ) {
        // The binding is rebuilt from the holder's view on each bind instead of being cached in
        // the holder.
        val binding = ItemCouponBinding.bind(holder.itemView)
        SpanUtils.with(binding.atvCouponName).appendImage(
            R.mipmap.ic_platform_coupon,
            SpanUtils.ALIGN_CENTER
        ).append(
            " ${item?.name ?: ""}"
        ).setLineHeight(
            (binding.atvCouponName.lineHeight * 1.5).toInt(),
            SpanUtils.ALIGN_CENTER
        ).create()

        // The currency sign is 16 dp and the converted amount is 32 dp, since the true flag means
        // dp. The font from assets is loaded on every bind and set on the amount span, so a null
        // amount renders as the conversion of 0.
        SpanUtils.with(binding.atvCouponPrice).append("¥").setFontSize(
            16,
            true
        ).appendSpace(8).append(
            PriceUtils.getInstance().convertPrice(item?.amount ?: 0)
        ).setFontSize(32, true).setTypeface(
            Typeface.createFromAsset(
                context.getAssets(),
                "fonts/D_DIN_PRO_Bold.otf"
            )
        ).create()

        // Type 2 shows the fixed "无门槛" label. Any other type, including a null item, builds the
        // minimum-spend text from minLimitAmount, so a null limit gives "满" plus the conversion of
        // 0 plus "可使用".
        if (item?.couponType == 2) {
            binding.atvCouponCondition.text = "无门槛"
        } else {
            binding.atvCouponCondition.text =
                "满${PriceUtils.getInstance().convertPrice(item?.minLimitAmount ?: 0)}可使用"
        }
        binding.atvCouponPeriod.text = item?.expireTips
        // Only usable equal to 1 gives the opaque "去使用" label. A null or any other value dims it
        // to 0.4 alpha with "未开始".
        if (item?.usable != null && item.usable == 1) {
            binding.atvState.text = "去使用"
            binding.atvState.alpha = 1.0f
        } else {
            binding.atvState.text = "未开始"
            binding.atvState.alpha = 0.4f
        }
    }
}
