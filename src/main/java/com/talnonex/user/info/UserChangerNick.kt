/*
 * Bottom popup for editing a nickname. The caller sets nickName before the popup is created, so
 * the field starts with it. The caller also registers a listener that gets the entered text when
 * Complete is pressed.
 */
package com.talnonex.user.info

import android.content.Context
import android.text.TextUtils
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.framework.ext.click
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.R
import com.talnonex.user.databinding.ViewUserChangerNickLayoutBinding

class UserChangerNick(context: Context) : BaseBottomPopupView(context) {

    /**
     * Bound lazily because popupImplView is inflated only after the popup's layout is created.
     */
    private val binding by lazy { ViewUserChangerNickLayoutBinding.bind(popupImplView) }
    private var onComplete: ((String) -> Unit)? = null
    var nickName: String? = null
    fun setOnCompleteListener(onComplete: String.() -> Unit) {
        this.onComplete = onComplete
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_user_changer_nick_layout
    }

    override fun onCreate() {
        super.onCreate()
        // nickName is read once, at creation, so later changes do not update the field.
        binding.edName.setText(nickName ?: "")
        binding.tvCancel.click {
            dismiss()
        }

        binding.tvComplete.click {
            // Only empty text is rejected, and text made of spaces still passes and is sent to the
            // listener.
            if (TextUtils.isEmpty(binding.edName.text)) {
                ToastUtils.showTips("请输入用户昵称")
                return@click
            }
            onComplete?.invoke(binding.edName.text.toString())
            dismiss()
        }
    }

}
