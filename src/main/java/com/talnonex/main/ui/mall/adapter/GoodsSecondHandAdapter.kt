/*
 * Binds GoodsImage items to rows inflated from item_second_hand, loading each image url into
 * aivSecondHand and toggling a tips view based on whether the image has a description.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsImage
import com.talnonex.framework.ext.checkGone
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemSecondHandBinding

/**
 * 二手货品Banner
 * */
class GoodsSecondHandAdapter : BaseQuickAdapter<GoodsImage, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_second_hand, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsImage?) {
        ItemSecondHandBinding.bind(holder.itemView).apply {
            aivSecondHand.setUrl(item?.url)
            // checkGone receives true when description is null or empty. This is the same
            // description field that GoodsSecondHandTipsAdapter displays as text.
            aivGoodsTips.checkGone(item?.description.isNullOrEmpty())
        }
    }
}
