/*
 * Binds account-ledger rows through one generic view holder inflated from item_account_detail. The
 * entry's source decides whether an extra reference line appears and what it says, the type picks
 * the icon, and the sign prefix of amountName picks the amount colour. Null items fall into the
 * else branches and get empty text.
 */
package com.talnonex.user.wallet.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.AccountDetailItem
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.R
import com.talnonex.user.databinding.ItemAccountDetailBinding

class AccountDetailAdapter : BaseQuickAdapter<AccountDetailItem, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
      return QuickViewHolder(R.layout.item_account_detail, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AccountDetailItem?) {
        // The item view is re-bound on every bind call, so each view is updated in both branches
        // of every when below.
        val binding = ItemAccountDetailBinding.bind(holder.itemView)
        // Sources 1, 2 and 4 show the related id as an order number, source 5 shows the remark,
        // and any other or null source hides the line.
        when(item?.source){
            1,2,4->{
                binding.atvOrderNumber.checkVisible(true)
                binding.atvOrderNumber.text = "订单号：${item?.relatedId}"
            }
            5->{
                binding.atvOrderNumber.checkVisible(true)
                binding.atvOrderNumber.text = "来源活动:${item?.remark}"
            }
            else->{
                binding.atvOrderNumber.checkVisible(false)
            }
        }
        // Types 1 and 4 get the income icon, or the reward icon when the source is 5. Types 2, 3
        // and 5 get the withdraw icon, and anything else falls back to the income icon.
        when(item?.type){
            1,4->{
                if(item?.source == 5){
                    binding.aivDetailType.setImageResource(R.mipmap.ic_wallet_reward)
                }else{
                    binding.aivDetailType.setImageResource(R.mipmap.ic_wallet_income)
                }
            }
            2,3,5->{
                binding.aivDetailType.setImageResource(R.mipmap.ic_wallet_withdraw)
            }
            else->{
                binding.aivDetailType.setImageResource(R.mipmap.ic_wallet_income)
            }
        }
        // Colour follows the text prefix: "+12.00" uses color_fd5000 from this module, "-12.00"
        // uses color_333333 from common, and text without a sign or a null value uses
        // color_999999.
        binding.atvDetailPrice.setTextColor(ContextCompat.getColor(context,if(item?.amountName?.startsWith("+") == true) R.color.color_fd5000 else if(item?.amountName?.startsWith("-") == true) com.talnonex.common.R.color.color_333333 else com.talnonex.common.R.color.color_999999 ))
        binding.atvDetailType.text = item?.sourceName
        binding.atvDetailTime.text = item?.createTime
        // A null balance is converted as 0L rather than left blank.
        binding.atvDetailCanWithdraw.text = "可提现金额: ¥${PriceUtils.getInstance().convertPrice(item?.balance ?: 0L)}"
        binding.atvDetailPrice.text = item?.amountName
    }

}
