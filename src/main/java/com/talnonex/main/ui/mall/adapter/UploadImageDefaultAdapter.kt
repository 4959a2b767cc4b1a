/*
 * Supplies one fixed row for the upload image area. getItemCount ignores the items and always
 * reports 1, and binding does nothing, so the row only ever shows its inflated layout.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.main.databinding.ItemUploadImageDefaultBinding

class UploadImageDefaultAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder = QuickViewHolder(ItemUploadImageDefaultBinding.inflate(LayoutInflater.from(parent.context),parent,false).root)

    override fun getItemCount(items: List<Any>): Int = 1
}
