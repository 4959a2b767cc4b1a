/*
 * Holder that keeps the banner item binding so BannerAdapter.bindData can reach aivBanner.
 */
package com.talnonex.common.adapter

import com.talnonex.common.databinding.ItemBannerBinding
import com.talnonex.common.model.GoodsImage
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolder(viewBinding: ItemBannerBinding) : BaseViewHolder<GoodsImage>(viewBinding.root) {
    var viewBinding: ItemBannerBinding = viewBinding
}
