/*
 * Displays a list of plain rule strings, one per row, each placed into a single text view of an
 * inflated row binding.
 */
package com.talnonex.user.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.user.databinding.ItemWithdrawRuleBinding

class WithdrawRuleAdapter : BaseQuickAdapter<String, WithdrawRuleAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // A null item sets null text, which leaves the row blank.
        holder.binding.atvWithdrawRule.text = item
    }

    /**
     * The binding is inflated against the parent without attaching it, and is exposed so that
     * onBindViewHolder can reach the text view.
     */
    class VH(parent: ViewGroup,val binding: ItemWithdrawRuleBinding = ItemWithdrawRuleBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)
}
