/*
 * Supplies banner pages that each inflate item_hot_banner and wrap it in a ViewBindingViewHolder.
 * Each page shows an advertisement picture with the corner radius passed at construction.
 */
package com.talnonex.main.banner

import android.view.View
import android.view.ViewGroup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.AdvertiseItem
import com.talnonex.framework.ext.appendUrl
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemHotBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 使用 ViewBinding 作为分页的 Banner 适配器
 * @property mRoundCorner Int
 */
class ViewBindingSampleAdapter (private val mRoundCorner: Int) : BaseBannerAdapter<AdvertiseItem>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_hot_banner
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<AdvertiseItem> {
        // The holder keeps the binding so bindData can reach civBanner without looking up views.
        val itemViewBinding = ItemHotBannerBinding.bind(itemView)
        return ViewBindingViewHolder(itemViewBinding)
    }

    override fun bindData(
        holder: BaseViewHolder<AdvertiseItem>?,
        data: AdvertiseItem?,
        position: Int,
        pageSize: Int
    ) {
        // A holder of any other type is left unbound.
        if (holder is ViewBindingViewHolder) {
            val itemHotBannerBinding = holder.viewBinding

            itemHotBannerBinding.civBanner.setRoundCorner(mRoundCorner)
            // The picture path goes through appendUrl before loading, and a null item passes null
            // to it.
            itemHotBannerBinding.civBanner.setUrl(appendUrl(data?.pic))
        }
    }
}
