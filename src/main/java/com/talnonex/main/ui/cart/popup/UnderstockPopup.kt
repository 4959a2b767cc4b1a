/*
 * Centered popup that lists cart goods with their realStock and asks the user to confirm or
 * cancel. setData stores the list and a click listener; onCreate then binds the layout and gives
 * the list to the nested adapter. Because of that, setData must be called before the popup is
 * created. Confirm runs the listener and then dismisses, while cancel only dismisses.
 */
package com.talnonex.main.ui.cart.popup

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomClickListener
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemCartGoodsUnderstockBinding
import com.talnonex.main.databinding.LayoutUnderstockPopupBinding

class UnderstockPopup(context: Context): CenterPopupView(context) {

    private var mBinding: LayoutUnderstockPopupBinding? = null
    private var mOnCustomClickListener: OnCustomClickListener? = null
    private val mUnderstockAdapter by lazy { UnderstockAdapter() }
    /**
     * setData replaces this reference with the caller's list; it does not copy it.
     */
    private var mList: MutableList<CartGoodsItem> = mutableListOf()

    override fun getImplLayoutId(): Int = R.layout.layout_understock_popup

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutUnderstockPopupBinding.bind(popupImplView).apply {
            atvCancel.onClick {
                dismiss()
            }
            atvConfirm.onClick {
                // The listener runs before dismiss; with no listener set, confirm acts like
                // cancel.
                mOnCustomClickListener?.onClick()
                dismiss()
            }
            rvGoods.adapter = mUnderstockAdapter
            // Only the list present at creation is shown; a later setData does not reach the
            // adapter.
            mUnderstockAdapter.submitList(mList)
        }
    }

    fun setData(list: MutableList<CartGoodsItem>, onCustomClickListener: OnCustomClickListener?) {
        mList = list
        mOnCustomClickListener = onCustomClickListener
    }

    /**
     * Binds each row to the goods image, the name and the stock count.
     */
    class UnderstockAdapter : BaseQuickAdapter<CartGoodsItem, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_cart_goods_understock, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CartGoodsItem?) {
            ItemCartGoodsUnderstockBinding.bind(holder.itemView).apply {
                aivGoods.setUrl(item?.productImage)
                atvGoodsName.text = item?.productName
                // A null item or null realStock shows "x0"; realStock 3 shows "x3".
                atvGoodsNumber.text = "x${item?.realStock ?: 0}"
            }
        }
    }

}
