/*
 * Shows the description of each GoodsImage as a text row inflated from item_second_hand_tips,
 * using the field that GoodsSecondHandAdapter checks to toggle its tips view.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.GoodsImage
import com.talnonex.main.R

/**
 * 二手货品提示适配器
 * */
class GoodsSecondHandTipsAdapter : BaseQuickAdapter<GoodsImage, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_second_hand_tips, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsImage?) {
        // A null item or description is passed straight to setText.
        holder.setText(R.id.aivSecondHandTips, item?.description)
    }
}
