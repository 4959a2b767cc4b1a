/*
 * Binds a filter option row: its name, dark text and a visible check mark when isSelect is true,
 * or grey text and no check mark otherwise. A null item or a null isSelect counts as not selected.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.R
import com.talnonex.common.model.FiltrateItem
import com.talnonex.framework.ext.checkVisible
import com.talnonex.main.databinding.ItemSelectFiltrateBinding

/**
 * FileName: SelectFiltrateAdapter
 */
class SelectFiltrateAdapter:BaseQuickAdapter<FiltrateItem, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(ItemSelectFiltrateBinding.inflate(LayoutInflater.from(parent.context),parent,false).root)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FiltrateItem?) {
        ItemSelectFiltrateBinding.bind(holder.itemView).run {
            atvFiltrateName.text = item?.name
            atvFiltrateName.setTextColor(ContextCompat.getColor(holder.itemView.context,if (item?.isSelect == true) R.color.color_333333 else R.color.color_999999))
            aivFiltrateSelect.checkVisible( item?.isSelect ?: false)
        }
    }
}
