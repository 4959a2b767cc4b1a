/*
 * A screen for changing the login password: it requests an SMS code for a phone number, takes the
 * new password twice, and sends the change through the view model. Typing in any of the three
 * fields feeds a debounced flow into updateLoginState, which enables the submit button once the
 * lengths fit. Tapping submit runs validatePassword before any request is sent. Results return
 * through codeLiveData, which starts the resend countdown, and modifyLiveData, which shows a
 * success toast, posts on the bus and closes the screen.
 */
package com.talnonex.login.password

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.getMainScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.textChangeFlow
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PhoneUtils
import com.talnonex.framework.weights.Interval
import com.talnonex.login.databinding.ActivityModifyLoginPasswordBinding
import com.talnonex.login.login.LoginViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Describe:修改登陆密码
 */
class ModifyLoginPasswordActivity :
    BaseMvvmActivity<ActivityModifyLoginPasswordBinding, LoginViewModel>() {

    /**
     * Phone number used both for requesting the code and for the modification call; it stays empty
     * if neither the intent nor the user provider supplies one.
     */
    private var mPhoneNumber = ""
    /**
     * True while the matching field shows plain text; setPasswordHide flips these flags.
     */
    private var isNewPassword = false
    private var isConfirmPassword = false

    /**
     * lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interval: Interval

    override fun initView(savedInstanceState: Bundle?) {
        // The customer-service icon is shown and wired only for a logged-in user.
        if (LoginServiceProvider.isLogin()) {
            mBinding.titleBar.rightIcon.isVisible = true
            mBinding.titleBar.rightIcon.setImageResource(com.talnonex.common.R.mipmap.ic_customer_service)
            mBinding.titleBar.rightIcon.onClick {
                // The lambda turns the loading dialog on and off; if the call returns null,
                // nothing is observed and no web view opens.
                mViewModel.getCustomerService { isLoading ->
                    if (isLoading) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }?.observe(this) {
                    it?.let { customerServiceBean ->
                        MainServiceProvider.toWebview(
                            this,
                            customerServiceBean.url,
                            "示例客服"
                        )
                    }
                }
            }
        }

        // A non-empty intent extra takes precedence; a missing or empty extra falls back to the
        // stored user phone.
        mPhoneNumber = intent?.getStringExtra("phone_number") ?: ""
        if (mPhoneNumber.isEmpty()) {
            mPhoneNumber = UserServiceProvider.getUserPhone() ?: ""
        }
        // Builds the tip text with the masked phone number coloured orange between the two fixed
        // phrases.
        SpanUtils.with(mBinding.atvCodeTips)
            .append("请输入")
            .append(PhoneUtils.maskPhone(mPhoneNumber))
            .setForegroundColor(ColorUtils.getColor(com.talnonex.common.R.color.orange))
            .append("收到的短信验证码")
            .create()
        initListener()

        // Created once here and reused by every successful code request in initData.
        interval = Interval(0, 1, TimeUnit.SECONDS, 60).life(this)
    }

    override fun initData() {
        super.initData()
        // A null value means no code was obtained, so only the loading dialog is dismissed.
        // Otherwise the countdown disables the resend button and shows the remaining seconds, and
        // finish restores the button.
        mViewModel.codeLiveData.observe(this) {
            dismissLoading()
            if (null == it) return@observe
            ToastUtils.showTips("获取验证码成功")
            interval.subscribe { count ->
                mBinding.atvGetCode.text = "重新发送(${count}s)"
                mBinding.atvGetCode.setTextColor(ColorUtils.getColor(com.talnonex.common.R.color.color_b2b2b2))
                mBinding.atvGetCode.isEnabled = false
            }.finish {
                mBinding.atvGetCode.text = "获取验证码"
                mBinding.atvGetCode.setTextColor(ColorUtils.getColor(com.talnonex.common.R.color.orange))
                mBinding.atvGetCode.isEnabled = true
            }.start()
        }
        // Null means the change did not succeed, so no toast, bus post or close happens.
        mViewModel.modifyLiveData.observe(this) {
            dismissLoading()
            if (null == it) return@observe
            com.blankj.utilcode.util.ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ColorUtils.getColor(com.talnonex.framework.R.color.color_translucence))
                .setTextColor(ColorUtils.getColor(com.talnonex.framework.R.color.white))
                .setTextSize(14).show(
                    SpanUtils()
                        .appendImage(com.talnonex.common.R.mipmap.ic_success, 2)
                        .appendLine()
                        .append(" 修改成功 ")
                        .setFontSize(14, true)
                        .setLineHeight(0, 2)
                        .create()
                )
            // The 1800 ms delay keeps the success toast on screen before the bus post and
            // finish().
            getMainScope().launch {
                delay(1800)
                LiveDataBus.get("ModifyLoginPassword").post(true)
                finish()
            }
        }
    }

    private fun initListener() {
        mBinding.atvGetCode.onClick {
            showLoading()
            // The first argument is passed through unchanged; the request uses the same number
            // that the tip shows masked.
            mViewModel.getCode(2, mPhoneNumber)
        }
        mBinding.aivNewPassword.onClick {
            setPasswordHide(0)
        }
        mBinding.aivConfirmPassword.onClick {
            setPasswordHide(1)
        }
        // No loading dialog and no request happen unless validatePassword passes.
        mBinding.atvConfirmModify.onClick {
            if (validatePassword()) {
                showLoading()
                mViewModel.modifyLoginPassword(
                    mPhoneNumber,
                    mBinding.cetNewPassword.text.toString(),
                    mBinding.cetVerificationCode.text.toString()
                )
            }
        }
        setEditTextChange(mBinding.cetVerificationCode)
        setEditTextChange(mBinding.cetNewPassword)
        setEditTextChange(mBinding.cetConfirmPassword)
    }

    /**
     * debounce(300) means a burst of keystrokes triggers only one recheck, 300 ms after the last
     * change. flowOn(Dispatchers.IO) affects only the upstream operators, so onEach, which touches
     * views, runs in lifecycleScope's main context.
     */
    private fun setEditTextChange(editText: EditText) {
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach { updateLoginState() }
            .launchIn(lifecycleScope)
    }

    /**
     * Rechecks all three fields whatever field changed. For example, a 5-character code keeps the
     * button disabled. Only minimum lengths are checked here; the 20-character cap and the
     * letter-and-digit rule are left to validatePassword.
     */
    private fun updateLoginState() {
        val isValidCode = mBinding.cetVerificationCode.text.toString().isNotEmpty() &&
                mBinding.cetVerificationCode.text.toString().length == 6
        val isValidPassword = mBinding.cetNewPassword.text.toString().isNotEmpty() &&
                mBinding.cetNewPassword.text.toString().length >= 8
        val isValidConfirmPassword = mBinding.cetConfirmPassword.text.toString().isNotEmpty() &&
                mBinding.cetConfirmPassword.text.toString().length >= 8
        // isSelected and isEnabled always receive the same value, so the button's look follows its
        // clickability.
        mBinding.atvConfirmModify.isSelected =
            isValidCode && isValidPassword && isValidConfirmPassword
        mBinding.atvConfirmModify.isEnabled =
            isValidCode && isValidPassword && isValidConfirmPassword
    }

    /**
     * The mismatch check runs first, so two different inputs get the mismatch message even if both
     * also break the pattern.
     */
    private fun validatePassword(): Boolean {
        val password = mBinding.cetNewPassword.text.toString()
        val confirmPassword = mBinding.cetConfirmPassword.text.toString()
        if (password != confirmPassword) {
            ToastUtils.showTips("请确认两次输入的密码内容一致")
            return false
        }
        // Needs 8–20 characters of any kind, with at least one letter and one digit. For example,
        // "abc12345" passes, "12345678" fails because it has no letter, and a 21-character string
        // fails on length.
        val pattern = "^(?=.*[a-zA-Z])(?=.*\\d).{8,20}$"
        return if (RegexUtils.isMatch(pattern, password)) {
            true
        } else {
            ToastUtils.showTips("密码需要8-20位字符，且必须包含至少1个字母和1个数字")
            false
        }
    }

    /**
     * type 0 toggles the new-password field; any other value toggles the confirm field.
     */
    private fun setPasswordHide(type: Int) {
        if (type == 0) {
            isNewPassword = !isNewPassword
            if (isNewPassword) {
                mBinding.aivNewPassword.setImageResource(com.talnonex.login.R.mipmap.ic_password_visible)
                mBinding.cetNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.aivNewPassword.setImageResource(com.talnonex.login.R.mipmap.ic_password_invisible)
                mBinding.cetNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the display mode changes.
            mBinding.cetNewPassword.setSelection(mBinding.cetNewPassword.length())
        } else {
            isConfirmPassword = !isConfirmPassword
            if (isConfirmPassword) {
                mBinding.aivConfirmPassword.setImageResource(com.talnonex.login.R.mipmap.ic_password_visible)
                mBinding.cetConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.aivConfirmPassword.setImageResource(com.talnonex.login.R.mipmap.ic_password_invisible)
                mBinding.cetConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            mBinding.cetConfirmPassword.setSelection(mBinding.cetConfirmPassword.length())
        }

    }
}
