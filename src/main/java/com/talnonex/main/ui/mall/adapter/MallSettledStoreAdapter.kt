/*
 * Binds each settled store to a single item layout: its image, loaded with ic_settled_empty as the
 * second setUrl argument, its name, and its address joined from the location fields.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.R
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.HotStoreItem
import com.talnonex.main.databinding.ViewMallSettledStoreItemLayoutBinding

class MallSettledStoreAdapter:BaseQuickAdapter<HotStoreItem, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(ViewMallSettledStoreItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false).root)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HotStoreItem?) {
        val bind  = ViewMallSettledStoreItemLayoutBinding.bind(holder.itemView)
        bind.run {
            ivShow.setUrl(item?.shopImage,R.mipmap.ic_settled_empty)
            // A null name is shown as empty text rather than passed through as null.
            tvName.text = item?.shopName ?: ""
            // The parts are joined with no separator in the order province, city, district,
            // address; a null part is added as an empty string.
            tvAddress.text = (item?.province ?: "") + (item?.city ?: "")  + (item?.district ?: "") + (item?.address ?: "")
        }

    }
}
