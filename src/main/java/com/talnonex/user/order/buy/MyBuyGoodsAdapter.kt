/*
 * Shows the goods lines of an order as list rows, each with image, name, styled price, quantity
 * and a badge for where the goods come from. Two settings from the host change how rows bind:
 * `isSeller` turns off the buyer-only after-sales views, and `orderStatus` hides the return note
 * for some statuses. `orderStatus` rebinds every row when it is set, but `isSeller` does not, so
 * it should be set before items are bound.
 */
package com.talnonex.user.order.buy

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.OrderGoodsItem
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.R

class MyBuyGoodsAdapter : BaseQuickAdapter<OrderGoodsItem, QuickViewHolder>() {

    /**
     * When true, the return-note and after-sales views are left untouched during binding.
     */
    private var isSeller = false

    fun isSeller(isSeller: Boolean = false) {
        this.isSeller = isSeller
    }

    /**
     * Assigning any value, even the same one, rebinds all rows.
     */
    var orderStatus: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_buy_goods, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderGoodsItem?) {

        holder.getView<ImageView>(R.id.aivGoods).setUrl(item?.productImage)
        holder.setText(R.id.atvGoodsName, item?.productName)
        holder.getView<TextView>(R.id.atvGoodsPrice).let {
            // The price is drawn as a 12sp "¥", a gap, then the converted amount at 16sp in a bold
            // font from assets; a missing price shows as the conversion of 0.
            SpanUtils.with(it)
                .append("¥")
                .setFontSize(12, true)
                .appendSpace(8)
                .append(PriceUtils.getInstance().convertPrice(item?.productPrice ?: 0))
                .setFontSize(16, true)
                .setTypeface(
                    Typeface.createFromAsset(
                        context.assets,
                        "fonts/D_DIN_PRO_Bold.otf"
                    )
                )
                .create()
        }
        holder.setText(R.id.atvGoodsNumber, "x${item?.productQuantity ?: 0}")
        // Source 2 loads the item's condition image together with the second-hand mipmap; every
        // other source, including a null item, gets the fixed direct-sales icon.
        if (item?.productSource == 2)
            holder.getView<ImageView>(R.id.aivGoodsType).setUrl(
                item.conditionUrl,
                com.talnonex.common.R.mipmap.ic_goods_second_hand
            )
        else
            holder.setImageResource(
                R.id.aivGoodsType,
                com.talnonex.common.R.mipmap.ic_goods_direct_sales
            )

        if (!isSeller) {
            // The note is hidden when it is null or empty, or when the order status is 4 or 7.
            holder.setGone(
                R.id.atvExplain,
                item?.returnStatusDescription.isNullOrEmpty() || orderStatus == 4 || orderStatus == 7
            )
            holder.setText(
                R.id.atvExplain,
                item?.returnStatusDescription
            )
            // The after-sales button shows only for an in-warranty item whose after-sale status is
            // 0 or 3; for example, status 1 or a null item hides it.
            holder.setGone(
                R.id.atvApplyAfterSales,
                if (item?.inWarranty == true && listOf(0, 3).contains(item.afterSaleStatus))
                    false
                else
                    true
            )
        }

    }
}
