/*
 * Renders one row per category attribute: its name and a LabelsView of option values whose select
 * mode comes from inputType. Selections are restored from each option's isSelect flag on bind.
 * Every later change is written back into the same option objects, so the item list itself keeps
 * the user's choices across rebinding.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.CategoryAttributeItem
import com.talnonex.framework.weights.LabelsView
import com.talnonex.main.R

/**
 * FileName: ReleaseGoodsAttributeAdapter
 */
class ReleaseGoodsAttributeAdapter:BaseQuickAdapter<CategoryAttributeItem,QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder = QuickViewHolder(R.layout.item_release_goods_attribute, parent)
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryAttributeItem?) {
        holder.setText(R.id.atvGoodsAttribute, item?.attributeName)
        val view = holder.getView<LabelsView>(R.id.lvAttribute)

        /**
         * 设置商品属性是否多选
         * inputType 为 1  先使用多选框样式
        *           为 2  先使用单选框样式
         */
        view.selectType = if (item?.inputType == 2) LabelsView.SelectType.SINGLE else LabelsView.SelectType.MULTI

        view.setLabels(item?.optionValueList) { _, _, data -> data?.value }

        val selectIndexList = mutableListOf<Int>()
        // Indexes follow list positions with null entries counted, so options [A off, B on, C on]
        // give [1, 2].
        item?.optionValueList?.forEachIndexed { index, optionValue ->
            if (optionValue != null && optionValue.isSelect)
                selectIndexList.add(index)
        }
            view.setSelects(selectIndexList)

        view.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener{
            override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                // In single mode every option is cleared first, so selecting index 2 leaves only
                // index 2 set; in multi mode only the changed option is touched.
                if (view.selectType == LabelsView.SelectType.SINGLE)
                    item?.optionValueList?.forEach {
                        it?.isSelect = false
                    }
                item?.optionValueList?.get(position)?.isSelect = isSelect

            }
        })
    }
}
