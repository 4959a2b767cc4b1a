/*
 * Fills each row of the notification list from item_notification. Time, title and content are set
 * as text. The image view is hidden when the image string is empty and loaded from it otherwise.
 * The divider and the details link show only when hasDetail is true.
 */
package com.talnonex.main.ui.notification.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.main.R

/**
 * 系统通知列表：时间、标题、图片、内容；有详情时显示"查看详情"，侧滑出"删除"
 */
class SystematicNotificationAdapter : BaseQuickAdapter<JumpLinkItem, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_notification, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: JumpLinkItem?) {
        item ?: return
        holder.setText(R.id.atvTime, item.createTime)
        holder.setText(R.id.atvTitle, item.title)
        holder.setText(R.id.atvContent, item.content)
        // Visibility is set on every bind, so a recycled row that showed an image hides it for an
        // item without one.
        holder.setGone(R.id.atvImage, item.image.isEmpty())
        if (item.image.isNotEmpty()) holder.getView<ImageView>(R.id.atvImage).setUrl(item.image)
        holder.setGone(R.id.vLine, item.hasDetail != true)
        holder.setGone(R.id.tvDetails, item.hasDetail != true)
    }
}
