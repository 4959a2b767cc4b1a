/*
 * Supplies image URLs to a banner view. The banner library inflates the layout that getLayoutId
 * names, and createViewHolder wraps that view in a ViewBindingViewHolder. bindData then applies
 * the corner radius given to the constructor and loads the page's URL into the holder's banner
 * image.
 */
package com.talnonex.user.order.release.adapter

import android.view.View
import android.view.ViewGroup
import com.talnonex.common.glide.setUrl
import com.talnonex.user.R
import com.talnonex.user.databinding.ItemHotBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingSampleAdapter(private val mRoundCorner: Int) :
    BaseBannerAdapter<String>() {
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<String> {
        val binding = ItemHotBannerBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // Holders of any other type are left untouched. A null URL is handed to setUrl unchanged.
        if (holder is ViewBindingViewHolder) {
            val binding = holder.viewBinding
            binding.civBanner.setRoundCorner(mRoundCorner)
            binding.civBanner.setUrl(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_hot_banner
    }
}
