/*
 * Binds each GoodsData row of the wanted list into item_want. Each row shows a cover image, the
 * name, a source badge and a styled price. A null item still binds: image and name get null, and
 * the price uses a sell price of 0.
 */
package com.talnonex.main.ui.mine.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsData
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R

class WantAdapter : BaseQuickAdapter<GoodsData, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_want, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsData?) {
        holder.getView<ImageView>(R.id.aivGoods).setUrl(item?.coverImage)
        holder.setText(R.id.atvGoodsName, item?.name)

        //2、二手
        if (item != null && item.source == 2) {
            // Source 2 loads the badge from conditionInfo.url, passing the second-hand icon along;
            // every other source, and a null item, gets the direct-sales icon.
            holder.getView<ImageView>(R.id.aivGoodsState).setUrl(
                item.conditionInfo.url,
                com.talnonex.common.R.mipmap.ic_goods_second_hand
            )
        } else {
            holder.setImageResource(
                R.id.aivGoodsState,
                com.talnonex.common.R.mipmap.ic_goods_direct_sales
            )
        }

        // Price text is the ¥ sign at 12dp, an 8px gap, then the converted sellPrice at 20dp in
        // the DIN font read from assets.
        SpanUtils.with(holder.getView<TextView>(R.id.atvGoodsPrice))
            .append("¥")
            .setFontSize(12, true)
            .appendSpace(8)
            .append(PriceUtils.getInstance().convertPrice(item?.sellPrice ?: 0L))
            .setFontSize(20, true)
            .setTypeface(Typeface.createFromAsset(context.assets, "fonts/D_DIN_PRO_Bold.otf"))
            .create()
    }
}
