/*
 * Centred confirm and cancel popup whose text, button visibility, top drawable and listeners are
 * stored by setData, setListener and the public properties. onCreate then copies these values into
 * the bound layout. Because the views are filled only in onCreate, every setter must be called
 * before the popup is created; changes made afterwards do not reach the views. Each button calls
 * its listener, if one is set, and then dismisses the popup.
 */
package com.talnonex.common.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.talnonex.common.R
import com.talnonex.common.databinding.LayoutCustomConfirmPopupBinding
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.onClick

class CustomConfirmPopup(context: Context) : CenterPopupView(context) {

    private var mBinding: LayoutCustomConfirmPopupBinding? = null
    private var mConfirmListener: OnConfirmListener? = null
    private var mCancelListener: OnCancelListener? = null

    /**
     * These fields hold the setData values until onCreate copies them into views; the empty
     * defaults give blank labels.
     */
    private var mTitle: String = ""
    private var mContent: String = ""
    var subContent: String = ""
    /**
     * A Java-facing setter under another JVM name, because the property's own setter already
     * compiles to setSubContent.
     */
    @JvmName("assignSubContent") fun setSubContent(value: String) { subContent = value }
    private var mConfirm: String = ""
    private var mCancel: String = ""
    private var isConfirm: Boolean = true
    private var isCancel: Boolean = true
    private var mTopDrawable: Drawable? = null
    var gravity: Int = Gravity.CENTER
    @JvmName("assignGravity") fun setGravity(value: Int) { gravity = value }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_custom_confirm_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutCustomConfirmPopupBinding.bind(popupImplView)
        mBinding?.run {
            atvTitle.text = mTitle
            // An empty content string hides the content line completely instead of leaving a blank
            // gap.
            atvContent.visibility = if (mContent.isEmpty()) View.GONE else View.VISIBLE
            atvContent.text = mContent
            atvConfirm.text = mConfirm
            atvCancel.text = mCancel
            atvConfirm.visibility = if(isConfirm)View.VISIBLE else View.GONE
            atvCancel.visibility = if(isCancel)View.VISIBLE else View.GONE

            atvSubContent.checkVisible(subContent.isNotEmpty())
            atvSubContent.text = subContent
            // The gravity applies only to the two content lines; the title keeps its layout
            // gravity.
            atvContent.gravity = gravity
            atvSubContent.gravity = gravity

            mTopDrawable?.run {
                // setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic
                // size is used, and it is placed above the title.
                setBounds(0, 0,  intrinsicWidth, intrinsicHeight)
                atvTitle.setCompoundDrawables(null, mTopDrawable, null, null)
            }

            atvConfirm.onClick {
                // The listener runs before dismiss, so it sees the popup still showing.
                mConfirmListener?.onConfirm()
                dismiss()
            }
            atvCancel.onClick {
                // Both branches dismiss the popup; a listener only adds the onCancel call before
                // that.
                if (mCancelListener == null) {
                    dismiss()
                } else {
                    mCancelListener?.onCancel()
                    dismiss()
                }
            }
        }
    }

    /**
     * The label defaults apply only when the argument is omitted. Passing null gives an empty
     * label. message and confirmText/yesStr are the other names callers use for content and
     * confirm; isChangeUI and needThreeLine are accepted but change nothing here.
     */
    fun setData(
        title: String,
        content: String = "",
        confirm: String? = "确定",
        cancel: String? = "取消",
        isConfirm: Boolean = true,
        isCancel: Boolean = true,
        topDrawable: Drawable? = null,
        message: String = content,
        confirmText: String? = confirm,
        yesStr: String? = confirmText,
        isChangeUI: Boolean = true,
        needThreeLine: Boolean = false
    ) {
        mTitle = title
        // message defaults to content, so message wins when both are passed.
        mContent = message
        // The defaults chain yesStr to confirmText to confirm. For example, passing confirm "OK"
        // and confirmText "Go" yields "Go", and an explicit null anywhere in that chain gives an
        // empty label.
        mConfirm = yesStr ?: ""
        mCancel = cancel ?: ""
        this.isConfirm = isConfirm
        this.isCancel = isCancel
        this.mTopDrawable = topDrawable
    }

    fun setListener(
        confirmListener: OnConfirmListener? = null, cancelListener: OnCancelListener? = null,
        onConfirm: OnConfirmListener? = confirmListener, onCancel: OnCancelListener? = cancelListener
    ) {
        // onCancel and onConfirm default to the positional listeners, so passing them by name
        // overrides those listeners.
        mCancelListener = onCancel
        mConfirmListener = onConfirm
    }
}
