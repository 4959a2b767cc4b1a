/*
 * Binds withdrawal-application rows with a view-binding holder. Each row's status drives three
 * things: the tip banner's visibility, the banner's background and the status icon. The name,
 * amount, time and account fields are copied from the item, and null values become empty strings
 * or a zero amount.
 */
package com.talnonex.user.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.R
import com.talnonex.common.model.WithdrawApplyItem
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.databinding.ItemWithdrawApplyBinding

class WithdrawApplyAdapter : BaseQuickAdapter<WithdrawApplyItem, WithdrawApplyAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawApplyItem?) {
        // The remark banner appears only for statuses 2 and 3. Status 3 gets the fff6f3
        // background; every other status, including the hidden ones, gets fffbf4.
        holder.binding.atvTips.checkVisible(item?.status == 2 || item?.status == 3)
        holder.binding.atvTips.setBackgroundResource(if(item?.status == 3) R.drawable.drawable_fff6f3_bottom_8 else R.drawable.drawable_fffbf4_bottom_8)
        holder.binding.atvTips.text = item?.remark
        // Statuses 1 and 2 share the common-module icon. Statuses 3, 4 and 5 use the failure,
        // revocation and success icons from the user module, and unknown or null statuses show the
        // failure icon.
        holder.binding.aivWithdrawApply.setImageResource(when(item?.status){
            1,2->{
                R.mipmap.ic_dakuanzhong
            }
            3->{
                com.talnonex.user.R.mipmap.ic_withdraw_failure
            }
            4->{
                com.talnonex.user.R.mipmap.ic_withdraw_revocation
            }
            5->{
                com.talnonex.user.R.mipmap.ic_withdraw_success
            }
            else->{
               com.talnonex.user.R.mipmap.ic_withdraw_failure
            }
        })
        holder.binding.atvWithdrawApply.text = item?.statusName
        // A null sourceName still renders the trailing colon, so the title becomes ":".
        holder.binding.atvOperationAmountTitle.text = "${item?.sourceName ?: ""}:"
        holder.binding.atvTime.text = item?.applyTime
        holder.binding.atvOperationAmount.text = "¥${PriceUtils.getInstance().convertPrice(item?.amount ?: 0L)}"
        // Renders as two lines, payee name and then bank number, with an empty string for each
        // null value.
        holder.binding.tvAccountInfo.text = "收款人: ${item?.realName ?: ""}\n银行卡号:${item?.bankNo ?: ""}"
    }

    /**
     * The binding is a default parameter, so callers pass only the parent. It is inflated with the
     * parent's context but not attached, which leaves attaching to RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: ItemWithdrawApplyBinding = ItemWithdrawApplyBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)

}
