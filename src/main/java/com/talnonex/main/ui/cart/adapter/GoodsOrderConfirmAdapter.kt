/*
 * Shows each cart item in the order confirmation list using item_order_confirm: image, name, a
 * price line styled with SpanUtils, quantity and a badge chosen by source.
 */
package com.talnonex.main.ui.cart.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemOrderConfirmBinding

class GoodsOrderConfirmAdapter : BaseQuickAdapter<CartGoodsItem, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order_confirm, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CartGoodsItem?) {
        val binding = ItemOrderConfirmBinding.bind(holder.itemView)

        binding.aivGoods.setUrl(item?.productImage)
        binding.atvGoodsName.text = item?.productName
        // The currency sign is set at 12sp, then an appended space of size 8, then the converted
        // price at 16sp. The price uses the D_DIN_PRO_Bold asset font, which is loaded on every
        // bind.
        SpanUtils.with(binding.atvGoodsPrice)
            .append("\u00A5")
            .setFontSize(12, true)
            .appendSpace(8)
            .append(PriceUtils.getInstance().convertPrice(item?.productPrice ?: 0))
            .setFontSize(16, true)
            .setTypeface(Typeface.createFromAsset(context.assets, "fonts/D_DIN_PRO_Bold.otf"))
            .create()
        // A null quantity or item shows "x0".
        binding.atvGoodsNumber.text = "x${item?.quantity ?: 0}"
        // In this branch item is smart-cast to non-null, and ic_goods_second_hand goes to setUrl
        // as its second argument. Any other source, including a null item, shows the direct-sales
        // icon.
        if (item?.source == 2) {
            binding.aivGoodsType.setUrl(item.conditionInfo.url, com.talnonex.common.R.mipmap.ic_goods_second_hand)
        } else {
            binding.aivGoodsType.setImageResource(com.talnonex.common.R.mipmap.ic_goods_direct_sales)
        }
    }
}
