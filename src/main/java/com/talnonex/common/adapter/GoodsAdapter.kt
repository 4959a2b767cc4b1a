/*
 * Binds GoodsData rows into item_mall_tab views, each showing a cover image, a title led by an
 * inline icon, and a price split into a small currency sign and a larger amount. Items whose
 * source is 2 get their icon bitmap from conditionInfo.url through Glide, and every other item
 * gets a local drawable. RecyclerView reuses holders, so each title view keeps its pending Glide
 * target in its tag. That target is cleared at the start of every bind, before any new request
 * begins.
 */
package com.talnonex.common.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.R
import com.talnonex.common.databinding.ItemMallTabBinding
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsData
import com.talnonex.framework.ext.appendUrl
import com.talnonex.framework.utils.PriceUtils

class GoodsAdapter : BaseQuickAdapter<GoodsData, GoodsAdapter.VH>() {

    /**
     * The binding defaults to a fresh inflation using parent's context but not attached to parent,
     * so RecyclerView can add the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMallTabBinding = ItemMallTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: GoodsData?) {
        val binding = holder.binding
        binding.aivGoods.setUrl((item?.coverImage).appendUrl())
        (binding.atvGoodsName.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        binding.atvGoodsName.tag = null
        if (item?.source == 2) {
            // The plain name shows until the icon bitmap arrives, replacing any spanned text from
            // an earlier item.
            binding.atvGoodsName.text = item.name
            // into returns the target, and storing it in the tag lets the next bind of this view
            // clear it.
            binding.atvGoodsName.tag = Glide.with(context)
                .asBitmap()
                .load((item.conditionInfo.url).appendUrl())
                .placeholder(R.mipmap.ic_goods_second_hand)
                .error(R.mipmap.ic_goods_second_hand)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The title's line height is scaled by 1.5: a lineHeight of 40 px gives
                        // spanned lines of 60 px.
                        SpanUtils.with(binding.atvGoodsName)
                            .appendImage(resource, SpanUtils.ALIGN_CENTER)
                            .appendSpace(15)
                            .append(item.name)
                            .setLineHeight((binding.atvGoodsName.lineHeight * 1.5).toInt(), SpanUtils.ALIGN_CENTER)
                            .create()
                    }

                    // When the request is cleared, the title text is left as it is.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
        } else {
            SpanUtils.with(binding.atvGoodsName)
                .appendImage(R.mipmap.ic_goods_direct_sales, SpanUtils.ALIGN_CENTER)
                .appendSpace(15)
                .append(item?.name ?: "")
                .setLineHeight((binding.atvGoodsName.lineHeight * 1.5).toInt(), SpanUtils.ALIGN_CENTER)
                .create()
        }
        /**
         * A null item falls back to a sellPrice of 0L.
         */
        val price = PriceUtils.getInstance().convertPrice(item?.sellPrice ?: 0L)
        /**
         * The currency sign is set at size 12 and the amount at size 20 in the bundled font, so
         * the two read as one price.
         */
        SpanUtils.with(binding.atvGoodsPrice)
            .append("¥")
            .setFontSize(12, true)
            .appendSpace(8)
            .append(price)
            .setFontSize(20, true)
            .setTypeface(Typeface.createFromAsset(context.assets, "fonts/D_DIN_PRO_Bold.otf"))
            .create()
    }
}
