/*
 * Binds editable cart rows in item_shopping_cart: selection icon, image, name, styled price and a
 * quantity field. Stock and productStatus decide whether the quantity group or the not-for-sale
 * label is flagged, and whether the choice icon is enabled. When the quantity field loses focus,
 * its text is normalised and written back into the item. If the quantity changed, a
 * CartGoodsNumberEvent carrying the row's layout position is posted on LiveDataBus.
 */
package com.talnonex.main.ui.cart.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CartGoodsNumberEvent
import com.talnonex.framework.ext.checkGone
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ItemShoppingCartBinding

class ShoppingCartAdapter : BaseQuickAdapter<CartGoodsItem, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shopping_cart, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CartGoodsItem?) {
        val binding = ItemShoppingCartBinding.bind(holder.itemView)

        binding.aivChoice.setImageResource(if (item?.isSelected == true) com.talnonex.common.R.mipmap.ic_choice_select else com.talnonex.common.R.mipmap.ic_choice_default)
        binding.aivGoods.setUrl(item?.productImage)
        binding.atvGoodsName.text = item?.productName
        SpanUtils.with(binding.atvGoodsPrice)
            .append("\u00A5")
            .setFontSize(12, true)
            .appendSpace(8)
            .append(PriceUtils.getInstance().convertPrice(item?.productPrice ?: 0))
            .setFontSize(20, true)
            .setTypeface(Typeface.createFromAsset(context.assets, "fonts/D_DIN_PRO_Bold.otf"))
            .create()
        binding.aetGoodsNumber.setText((item?.quantity ?: 0).toString())
        // The two checkGone calls take opposite conditions for status 1 or 2. For example, stock 5
        // with status 1 passes false here and true to the label, while stock 0 passes true here.
        binding.gGoodsNumber.checkGone((item?.realStock == 0) || (item?.productStatus == 2))
        binding.atvGoodsNotSell.checkGone((item?.realStock != 0) && item?.productStatus == 1)
        // Status 2 is tested first, so an item that is both off shelf and out of stock shows the
        // off-shelf text.
        binding.atvGoodsNotSell.text = when {
            item?.productStatus == 2 -> {
                "商品下架"
            }
            item?.realStock == 0 -> {
                "商品缺货"
            }
            else -> {
                ""
            }
        }
        // Enabled only for status 1 with nonzero stock; a null item gives false here.
        binding.aivChoice.isEnabled = (item?.realStock == 0).not() && item?.productStatus == 1
        // Overrides the selection icon chosen earlier, so unsellable rows show the not-for-sale
        // icon whatever isSelected holds.
        if ((item?.realStock == 0) || (item?.productStatus == 2)) {
            binding.aivChoice.setImageResource(com.talnonex.common.R.mipmap.ic_choice_not_sell)
        }
        // On losing focus, normalize the entered quantity (empty -> 1, capped at stock) and notify if it changed
        binding.aetGoodsNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The listener is replaced on every bind and captures that bind's item, so it
                // always updates the item the view was last bound to.
                if (binding.aetGoodsNumber.text.toString().isEmpty()) {
                    binding.aetGoodsNumber.setText("1")
                    // Returns early when the quantity is unchanged, so no event is posted.
                    if (item?.quantity == 1) return@setOnFocusChangeListener
                    item?.quantity = 1
                    LiveDataBus.get("CartGoodsNumberEvent").post(CartGoodsNumberEvent(holder.layoutPosition))
                } else {
                    // Caps the entry at stock: typing 12 with realStock 5 rewrites the field to 5,
                    // and the item then gets quantity 5.
                    if (binding.aetGoodsNumber.text.toString().toInt() > (item?.realStock ?: 0)) {
                        binding.aetGoodsNumber.setText(item?.realStock.toString())
                    }
                    if (item != null && item.quantity == binding.aetGoodsNumber.text.toString().toInt()) return@setOnFocusChangeListener
                    item?.quantity = binding.aetGoodsNumber.text.toString().toInt()
                    // layoutPosition is read when focus is lost, not at bind time, so it reflects
                    // the row's current position.
                    LiveDataBus.get("CartGoodsNumberEvent").post(CartGoodsNumberEvent(holder.layoutPosition))
                }
            }
        }
    }
}
