/*
 * Binds TavBavItem entries to rows inflated from item_label, each showing an icon taken from the
 * item's navIcon and a title taken from its body.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.TavBavItem
import com.talnonex.framework.ext.appendUrl
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemLabelBinding

/**
 * 店铺tav
 * */
class GoodsLabelAdapter : BaseQuickAdapter<TavBavItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TavBavItem?) {
        // The view binding is rebuilt from itemView on every bind. navIcon goes through appendUrl
        // before loading, and a null item or body leaves the title text null, which a TextView
        // shows as empty.
        ItemLabelBinding.bind(holder.itemView).apply {
            //推荐标签
            aivLabel.setUrl(item?.navIcon.appendUrl())
            atvLabel.text = item?.body?.title
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_label,parent)
    }
}
