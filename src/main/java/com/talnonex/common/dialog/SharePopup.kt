/*
 * Bottom share sheet in which each option sends a fixed index to the listener and then dismisses.
 * title and isShowShare are read only in onCreate, so they must be set before the popup is
 * created.
 */
package com.talnonex.common.dialog

import android.content.Context
import com.alibaba.android.arouter.utils.TextUtils
import com.talnonex.common.R
import com.talnonex.common.databinding.LayoutSharePopupBinding
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomSelectListener

class SharePopup(context: Context) : BaseBottomPopupView(context) {
    private var mBinding: LayoutSharePopupBinding? = null

    private var mListener: OnCustomSelectListener? = null

    var title: String? = null
    var isShowShare: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.layout_share_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutSharePopupBinding.bind(popupImplView)

        mBinding?.run {
            // A null or empty title keeps the layout's own text; the qualified this@SharePopup is
            // needed because the binding's title view shadows the property.
            if (!TextUtils.isEmpty(this@SharePopup.title)) {
                this.title.text = this@SharePopup.title
            }
            // These three views are shown or hidden together by the single isShowShare flag.
            linear.checkVisible(isShowShare)
            tvShare.checkVisible(isShowShare)
            shareLinear.checkVisible(isShowShare)
            aivClose.onClick {
                dismiss()
            }
            atvWechatFriends.onClick {
                // The indices are 0 for WeChat friends, 1 for Moments, 2 for QQ, 3 for copy link
                // and 4 for tvShare.
                mListener?.onSelect(0)
                dismiss()
            }
            atvWechatMoments.onClick {
                mListener?.onSelect(1)
                dismiss()
            }
            atvQQFriends.onClick {
                mListener?.onSelect(2)
                dismiss()
            }
            atvCopyLink.onClick {
                mListener?.onSelect(3)
                dismiss()
            }
            tvShare.click {
                mListener?.onSelect(4)
                dismiss()
            }
        }
    }

    fun setListener(listener: OnCustomSelectListener? = null) {
        this.mListener = listener
    }
}
