/*
 * Binds each ActivityItem into a list row built from item_activity. Every bind re-attaches the
 * view binding to the holder's view, then fills in the cover image, participant count, name and
 * time range.
 */
package com.talnonex.main.ui.activity.adapter

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.ActivityItem
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemActivityBinding

class ActivityListAdapter : BaseQuickAdapter<ActivityItem, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_activity, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ActivityItem?) {
        val binding = ItemActivityBinding.bind(holder.itemView)

        // Gives the corners set by the first two arguments an 8dp radius and leaves the last two
        // at zero.
        binding.aivActivity.setCornerRadii(
            SizeUtils.dp2px(8f).toFloat(),
            SizeUtils.dp2px(8f).toFloat(),
            0f,
            0f
        )
        binding.aivActivity.setUrl(item?.activityCoverImg)
        // With a null item the safe calls yield null, so the string templates show the text
        // "null".
        binding.atvParticipants.text = "参与人数：${item?.joinUserNum}"
        binding.atvActivityName.text = item?.name
        binding.atvActivityTime.text = "活动时间：${item?.startTime}~${item?.endTime}"
    }
}
