/*
 * Shows a bottom purchase popup with the goods cover, name and price and a quantity editor, then
 * notifies a listener when the buy button is pressed. setData must run before onCreate, because
 * mGoodsData is lateinit and is read throughout onCreate. The typed-text flow and the reduce, add
 * and buy handlers all read and write the same mGoodsData.quantity, keeping it between 1 and
 * stock. The listener receives no arguments, so the caller sees the chosen quantity only through
 * the GoodsData object it passed to setData, which is the same reference and is changed in place.
 */
package com.talnonex.main.ui.mall.popup

import android.content.Context
import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsData
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.textChangeFlow
import com.talnonex.framework.interfaces.OnCustomClickListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.LayoutBuyPopupBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoodsBuyPopup(context: Context) : BaseBottomPopupView(context) {

    private lateinit var mGoodsData: GoodsData

    private var mBinding: LayoutBuyPopupBinding? = null

    private var mListener: OnCustomClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_buy_popup
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = LayoutBuyPopupBinding.bind(popupImplView)

        mBinding?.run {
            aivGoods?.setUrl(mGoodsData.coverImage)
        }

        mBinding?.run {
            atvGoodsName?.text = mGoodsData.name
        }

        // Builds the price as a 12-size "¥", an 8-pixel gap, then the converted sellPrice at size
        // 20 in the bundled bold font.
        SpanUtils.with(mBinding?.atvGoodsPrice)
            .append("¥")
            .setFontSize(12, true)
            .appendSpace(8)
            .append(PriceUtils.instance.convertPrice(mGoodsData.sellPrice))
            .setFontSize(20, true)
            .setTypeface(Typeface.createFromAsset(context.assets, "fonts/D_DIN_PRO_Bold.otf"))
            .create()

        // Typed quantity is capped at the available stock
        mBinding?.run {
            // Edits are debounced by 500 ms before they are checked. Values below 1 become 1, and
            // empty text leaves quantity unchanged. For example, with stock 5, typing 9 sets
            // quantity to 5, shows a tip and rewrites the field as "5". That rewrite passes
            // through the flow again, but the value is then in range and is only stored.
            aetGoodsNumber?.textChangeFlow()
                ?.debounce(500)
                ?.flowOn(Dispatchers.IO)
                ?.onEach {
                    if (it.isNotEmpty()) {
                        if (it.toInt() < 1) {
                            mGoodsData.quantity = 1
                            mBinding?.aetGoodsNumber?.setText("${mGoodsData.quantity}")
                            // After setting the text in code, the cursor is moved to the end so
                            // further typing appends to the number.
                            mBinding?.aetGoodsNumber?.setSelection(mBinding?.aetGoodsNumber?.text?.length ?: 0)
                        } else if (it.toInt() > mGoodsData.stock) {
                            ToastUtils.showTips("超出可购买数量")
                            mGoodsData.quantity = mGoodsData.stock
                            mBinding?.aetGoodsNumber?.setText("${mGoodsData.quantity}")
                            mBinding?.aetGoodsNumber?.setSelection(mBinding?.aetGoodsNumber?.text?.length ?: 0)
                        } else {
                            mGoodsData.quantity = it.toInt()
                        }
                    }
                }
                ?.launchIn(lifecycleScope)
        }

        mBinding?.run {
            aivClose?.onClick { dismiss() }
        }

        mBinding?.run {
            aivReduce?.onClick {
                // Stops at 1, so the quantity can never drop below one.
                if (mGoodsData.quantity <= 1) return@onClick
                mGoodsData.quantity--
                mBinding?.aetGoodsNumber?.setText("${mGoodsData.quantity}")
                mBinding?.aetGoodsNumber?.setSelection(mBinding?.aetGoodsNumber?.text?.length ?: 0)
            }
        }

        mBinding?.run {
            aivAdd?.onClick {
                // For example, with stock 3 and quantity 3, pressing add shows the tip and leaves
                // the quantity unchanged.
                if (mGoodsData.quantity + 1 > mGoodsData.stock) {
                    ToastUtils.showTips("超出可购买数量")
                } else {
                    mGoodsData.quantity++
                    mBinding?.aetGoodsNumber?.setText("${mGoodsData.quantity}")
                    mBinding?.aetGoodsNumber?.setSelection(mBinding?.aetGoodsNumber?.text?.length ?: 0)
                }
            }
        }

        mBinding?.run {
            atvGoodsBuy?.onClick {
                // Because the text flow ignores empty input, quantity could still hold an earlier
                // value here, so the field and quantity are both reset to 1 before the listener
                // runs.
                if (mBinding?.aetGoodsNumber?.text.toString().isEmpty()) {
                    mGoodsData.quantity = 1
                    mBinding?.aetGoodsNumber?.setText("${mGoodsData.quantity}")
                    mBinding?.aetGoodsNumber?.setSelection(mBinding?.aetGoodsNumber?.text?.length ?: 0)
                }
                // The listener runs before dismiss, while the popup and its data are still in
                // place.
                mListener?.onClick()

                dismiss()
            }
        }

        mBinding?.run {
            // The image is made focusable and given focus, which takes focus away from the
            // quantity field when the popup opens.
            aivGoods?.isFocusable = true
        }
        mBinding?.run {
            aivGoods?.isFocusableInTouchMode = true
        }
        mBinding?.run {
            aivGoods?.requestFocus()
        }

    }

    fun setData(goodsData: GoodsData?, listener: OnCustomClickListener) {
        if (goodsData == null) {
            // A null argument is replaced with a fresh GoodsData. Either way the quantity restarts
            // at 1 on every call.
            mGoodsData = GoodsData()
        } else {
            mGoodsData = goodsData
        }
        mGoodsData.quantity = 1
        mListener = listener
    }

}
