/*
 * Confirms and performs account cancellation from the cancel-account view's click handler. The
 * click opens a confirmation popup that is destroyed on dismiss. Confirming calls the view model's
 * closeAccount and observes the result it returns. A non-null result signals logout across the
 * app, opens login and closes this screen.
 */
package com.talnonex.user.setting

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.databinding.ActivityCancelAccountBinding
import com.talnonex.user.viewmodel.UserViewModel

class CancelAccountActivity:BaseMvvmActivity<ActivityCancelAccountBinding, UserViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.atvCancelAccount.onClick(onClick = {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(CustomConfirmPopup(this).apply {
                     setData(
                        title = "注销账号",
                        message = "确认后，账号相关信息无法找回。",
                        confirmText = "确认注销"
                    )
                    setListener(onConfirm = {
                        mViewModel.closeAccount {
                            // The callback's boolean drives the loading indicator: true shows it,
                            // false dismisses it.
                            if (it){
                               showLoading()
                            }else{
                               dismissLoading()
                            }
                        }?.observe(this@CancelAccountActivity){
                            // A null emission is ignored and the screen stays open; only a
                            // non-null result posts true on the "Logout" bus key, then opens
                            // login, then finishes.
                            it?.let {
                                LiveDataBus.get("Logout").post(true)
                                LoginServiceProvider.login(this@CancelAccountActivity)
                                finish()
                            }
                        }
                    }, onCancel = null)
                })
                .show()
        })
    }
}
