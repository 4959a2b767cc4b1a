/*
 * Shows a list of image URL strings, one per row inflated from item_goods_exhibition, loading each
 * into a SubsamplingScaleImageView through the setGoodsUrl extension.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setGoodsUrl
import com.talnonex.framework.weights.subscaleview.SubsamplingScaleImageView
import com.talnonex.main.R

/**
 * 商品凭证适配器
 * */
class GoodsExhibitionAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null item is passed to setGoodsUrl unchanged, so that extension alone decides what a
        // missing URL displays.
        holder.getView<SubsamplingScaleImageView>(R.id.ssvGoodsExhibition).setGoodsUrl(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_exhibition,parent)
    }
}
