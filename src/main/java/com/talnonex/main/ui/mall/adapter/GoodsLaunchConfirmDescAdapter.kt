/*
 * Lists FeeDetailItem fee or rebate entries in rows inflated from
 * view_goods_launch_confirm_item_layout, each rendered as a single formatted text line.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.FeeDetailItem
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ViewGoodsLaunchConfirmItemLayoutBinding

/**
 * 描述：返利优惠/支出费用  详情适配器
 */
class GoodsLaunchConfirmDescAdapter : BaseQuickAdapter<FeeDetailItem, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.view_goods_launch_confirm_item_layout,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FeeDetailItem?) {
        ViewGoodsLaunchConfirmItemLayoutBinding.bind(holder.itemView).apply {
            // Builds name(value):¥price. For example, name "Fee" and value "5%" give "Fee(5%):¥"
            // followed by PriceUtils' conversion of amount. A null amount converts 0, while a null
            // name or value prints as "null".
            tvShow.text = "${item?.name}(${item?.value}):¥${PriceUtils.instance.convertPrice(item?.amount?:0)}"
        }
    }
}
