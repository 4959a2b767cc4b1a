/*
 * Renders a list of Attribute items in rows inflated from item_attribute_goods, each showing the
 * attribute's name beside its showAttribute() text.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.Attribute
import com.talnonex.main.R

/**
 * 商品属性列表
 * */
class GoodsAttributeAdapter:BaseQuickAdapter<Attribute,QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Attribute?) {
        // The slHorizontal view is hidden only on the first row (position 0), and a null or empty
        // showAttribute() displays "-" instead of blank text.
        holder.setGone(R.id.slHorizontal,position==0)
            .setText(R.id.atvAttribute,item?.name)
            .setText(R.id.atvAttributeName, if (item?.showAttribute().isNullOrEmpty()) "-" else item?.showAttribute())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_attribute_goods,parent)
    }
}
