/*
 * Asks for a phone number and, after a simple mobile-number check, routes to the modify-password
 * page with it. The next button's state tracks the input through a 300 ms debounced text flow, and
 * the screen finishes itself when a ModifyLoginPassword event arrives on LiveDataBus.
 */
package com.talnonex.login.password

import android.os.Bundle
import android.widget.EditText

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.textChangeFlow
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.login.R
import com.talnonex.login.databinding.ActivityForgetPasswordBinding
import com.talnonex.login.login.LoginViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ForgetPasswordActivity : BaseMvvmActivity<ActivityForgetPasswordBinding, LoginViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        setEditTextChange(mBinding.cetPhoneNumber)
        mBinding.atvNext.onClick {
            // The check uses the untrimmed text while the route receives the trimmed number, so
            // surrounding spaces fail this check.
            if (!RegexUtils.isMobileSimple(mBinding.cetPhoneNumber.text.toString())) {
                ToastUtils.showTips(R.string.error_phone_number)
                return@onClick
            }
            ARouter.getInstance().build("/login/activity/modify_login_password")
                    .withString("phone_number", mBinding.cetPhoneNumber.text.toString().trim())
                    .navigation()
        }
        try {
            // Close this page once the password has been modified
            LiveDataBus.get("ModifyLoginPassword", Boolean::class.java).observe(this) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateLoginState() {
        mBinding.atvNext.apply {
            val phone = mBinding.cetPhoneNumber.text.toString()
            // Only exactly 11 characters enable the button; 10 digits leave it disabled and
            // unselected.
            val isPhoneEnable = phone.isNotEmpty() && phone.length == 11
            isSelected = isPhoneEnable
            isEnabled = isPhoneEnable
        }
    }

    private fun setEditTextChange(editText: EditText) {
        // flowOn moves only the text flow and debounce to IO; onEach runs in lifecycleScope on the
        // main thread, so touching views is allowed and collection ends with the activity.
        editText.textChangeFlow().debounce(300)
                .flowOn(Dispatchers.IO)
                .onEach { updateLoginState() }
                .launchIn(lifecycleScope)
    }
}
