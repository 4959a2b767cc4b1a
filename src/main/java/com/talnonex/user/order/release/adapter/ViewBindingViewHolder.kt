/*
 * Holds a hot-banner item binding and passes its root view to the banner library's base holder.
 */
package com.talnonex.user.order.release.adapter

import com.talnonex.user.databinding.ItemHotBannerBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolder(var viewBinding: ItemHotBannerBinding) :
    BaseViewHolder<String>(viewBinding.root)
