package com.talnonex.main.banner

import com.talnonex.common.model.AdvertiseItem
import com.talnonex.main.databinding.ItemHotBannerBinding
import com.zhpan.bannerview.BaseViewHolder

/**
 * 包含 ViewBinding 的 ViewHolder
 * @property viewBinding ItemHotBannerBinding
 */
class ViewBindingViewHolder(var viewBinding: ItemHotBannerBinding)
    : BaseViewHolder<AdvertiseItem>(viewBinding.root)
