/*
 * Binds AddressItem rows and highlights the current one. A row gets the black-stroke background
 * and the selector icon when its position equals selectorPosition or its id equals addressId.
 * Changing either property calls notifyDataSetChanged, so every row is redrawn.
 */
package com.talnonex.user.address

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.AddressItem
import com.talnonex.user.R

//地址适配器
class AddressAdapter : BaseQuickAdapter<AddressItem, QuickViewHolder>() {

    //选中的位置
    var selectorPosition: Int = -1
        set(value) {
            // The initial -1 matches no position, so at first only addressId decides which row is
            // highlighted.
            field = value
            notifyDataSetChanged()
        }
    //更新当前地址Id
    var addressId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(R.layout.item_address, parent)

    /**
     * The same condition drives both the background and the selector icon, so they always agree
     * for a row.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AddressItem?) {
        holder.run {
            //地址
            setText(R.id.atvAddress, item?.addressText)
            //名称和手机号
            setText(R.id.atvNameAndMobile, item?.nameAndMobile)
            //需要设置为默认地址
            getView<AppCompatTextView>(R.id.atvDefault).isSelected = item?.isDefault == false
            // For a null item, item?.isDefault == false evaluates to false. The row then reads as
            // already default and its default button is not selected; for example, isDefault false
            // gives "设为默认地址" with the button selected.
            setText(R.id.atvDefault, if (item?.isDefault == false) "设为默认地址" else "已设默认地址")
            //设置背景颜色和图标
            setBackgroundResource(
                R.id.root,
                if (selectorPosition == position || addressId == item?.id) com.talnonex.common.R.drawable.bg_black_stroke_corners_8
                else com.talnonex.common.R.drawable.bg_white_corners_8
            )
            //选择图标显示
            setVisible(R.id.iv_selector, selectorPosition == position || addressId == item?.id)
        }
    }
}
