/*
 * Lists payment methods as rows of logo, label and checkbox, and checks a row only when its key
 * equals selectorPayTypeByKey.
 */
package com.talnonex.main.ui.fetch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.PayTypeItem
import com.talnonex.main.databinding.ViewWaitFetchGoodsPayItemLayoutBinding

class WaitFetchGoodsPayAdapter :
    BaseQuickAdapter<PayTypeItem, QuickViewHolder>() {

    /**
     * It starts as "Alipay", so that row is checked before any tap. Setting it redraws every row
     * through notifyDataSetChanged, which is what moves the check mark.
     */
    var selectorPayTypeByKey: String = "Alipay"
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val binding = ViewWaitFetchGoodsPayItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuickViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PayTypeItem?) {
        val cb = ViewWaitFetchGoodsPayItemLayoutBinding.bind(holder.itemView)

        Glide.with(holder.itemView.context)
            .load(item?.logo)
            .into(cb.ivIcon)
        cb.tvShow.text = item?.value
        // If no key matches, as with a null item, no row is checked.
        cb.cbShow.isChecked = item?.key == selectorPayTypeByKey
    }
}
