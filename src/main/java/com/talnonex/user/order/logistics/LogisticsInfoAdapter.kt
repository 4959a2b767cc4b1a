/*
 * Draws the tracking steps of one shipment as a vertical timeline of status/time text and
 * description. Each row decides which connector lines to show from its position in this adapter's
 * own list.
 */
package com.talnonex.user.order.logistics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.model.TrackInfo
import com.talnonex.user.databinding.ItemLogisticsInfoBinding

class LogisticsInfoAdapter : BaseQuickAdapter<TrackInfo, LogisticsInfoAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: TrackInfo?) {
        holder.binding.apply {
            // With an action name, the status reads as name and time joined by "｜", for example
            // "X｜T"; with a null or empty name, only the time is shown.
            atvLogisticsStatus.text = if (!item?.actionName.isNullOrEmpty())
                "${item?.actionName}｜${item?.acceptTime}"
            else
                "${item?.acceptTime}"
            atvLogisticsInformation.text = "${item?.acceptStation}"

            // Timeline connectors: no line above the first entry, none below the last
            vTop.isGone = position == 0
            // The check uses this adapter's `items`, so a shipment with just one step hides both
            // connectors.
            vBottom.isGone = position == items.size - 1
        }
    }

    /**
     * The binding is inflated with `attachToRoot` false, as the RecyclerView expects.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemLogisticsInfoBinding =
            ItemLogisticsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
