/*
 * Supplies GoodsImage pages to a banner view. createViewHolder wraps each inflated item_banner
 * view in a ViewBindingViewHolder, and bindData then loads that page's url into the holder's
 * aivBanner image.
 */
package com.talnonex.common.adapter

import android.view.View
import android.view.ViewGroup
import com.talnonex.common.R
import com.talnonex.common.databinding.ItemBannerBinding
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsImage
import com.talnonex.framework.ext.appendUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<GoodsImage>() {
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<GoodsImage> {
        // bind expects itemView to be item_banner, the layout that getLayoutId returns.
        val binding = ItemBannerBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    override fun bindData(holder: BaseViewHolder<GoodsImage>, data: GoodsImage?, position: Int, pageSize: Int) {
        if (holder is ViewBindingViewHolder) {
            // The receiver is null when data or its url is null, and appendUrl is called on that
            // nullable value as it stands.
            holder.viewBinding.aivBanner.setUrl((data?.url).appendUrl())
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner
}
