/*
 * Binds one card per shipment, showing order type, shipper logo, and shipper name with code. Each
 * card holds a nested list of tracking steps drawn by `LogisticsInfoAdapter`.
 */
package com.talnonex.user.order.logistics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.LogisticsItem
import com.talnonex.user.databinding.ItemLogisticsBinding

class LogisticsAdapter : BaseQuickAdapter<LogisticsItem, LogisticsAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: LogisticsItem?) {
        holder.binding.apply {
            atvPlatformShipment.text = item?.orderTypeName
            aivExpressage.setUrl(item?.shipperImg)
            atvExpressage.text = "${item?.shipperName} ${item?.shipperCode}"

            // A fresh inner adapter is made on every bind, so the nested list never keeps state
            // from the shipment the holder showed before; a null `trackInfo` is passed through as
            // is.
            val mLogisticsInfoAdapter = LogisticsInfoAdapter()
            rvLogistics.adapter = mLogisticsInfoAdapter
            mLogisticsInfoAdapter.submitList(item?.trackInfo)
        }
    }

    /**
     * The binding is inflated through the default parameter, so callers only pass the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemLogisticsBinding =
            ItemLogisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
