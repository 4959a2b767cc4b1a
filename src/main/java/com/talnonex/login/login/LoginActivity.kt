/*
 * Drives the login screen, which has two modes: verification code (type 2, the default) and
 * account password (type 1). initView builds the agreement text and the listeners, then applies
 * the mode passed in the intent. User input goes through toLogin to the view model, and the view
 * model's LiveData results come back to the observers set up in initData. A code result starts a
 * countdown on the send-code button. A login result saves the session and phone number, posts on
 * the "Login" bus and closes the screen. The type field mLoginType is shared state:
 * updateLoginType, toLogin and the mode toggle all branch on it.
 */
package com.talnonex.login.login

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.textChangeFlow
import com.talnonex.framework.interfaces.OnCustomClickListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.getColorFromResource
import com.talnonex.framework.utils.getStringFromResource
import com.talnonex.framework.weights.Interval
import com.talnonex.login.R
import com.talnonex.login.databinding.ActivityLoginBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * 是否展示密码
     */
    private var isShowPassword = false


    /**
     * 登录类型
     * 2: 验证码登录
     * 1: 密码登录
     */
    private var mLoginType: Int = 2

    /**
     * Holds the agreement sentence with its two clickable spans. The consent popup in toLogin
     * reuses it, so the same links appear there.
     */
    private var mContent = SpannableStringBuilder()

    /**
     * Created in initView and started on each successful code request. Being lateinit, it must
     * exist before the code observer fires.
     */
    private lateinit var interval: Interval

    override fun initView(savedInstanceState: Bundle?) {
        initAgreement()
        initListener()
        interval = Interval(0, 1, TimeUnit.SECONDS, 60).life(this);
        // Prefills the phone number saved after the last successful login.
        mBinding.cetPhone.setText(UserServiceProvider.getUserPhone())
        //将光标定位到最后面
        mBinding.cetPhone.setSelection(mBinding.cetPhone.length())


        intent?.run {
            // Falls back to 2, code login, when the extra is missing or there is no intent.
            mLoginType = getIntExtra("LoginType", 2)
        }
        updateLoginType()

        mViewModel.setEvent("login_view")
    }

    /***
     * 注册监听
     */
    override fun initData() {
        // dismissLoading runs before the null check so the spinner closes even when the request
        // yields null. In that case no toast or countdown follows.
        mViewModel.codeLiveData.observe(this) {
            dismissLoading()
            it ?: return@observe
            ToastUtils.showTips("获取验证码成功")
            // Each tick writes the tick value into the button label and keeps the button disabled
            // and grey. The finish callback restores the orange "get code" label and re-enables
            // the button.
            interval.subscribe {
                mBinding.atvGetCode.text = "重新发送(${it}s)"
                mBinding.atvGetCode.setTextColor(
                    ColorUtils.getColor(com.talnonex.common.R.color.color_b2b2b2)
                )
                mBinding.atvGetCode.isEnabled = false
            }.finish {
                mBinding.atvGetCode.text = "获取验证码"
                mBinding.atvGetCode.setTextColor(
                    ColorUtils.getColor(com.talnonex.common.R.color.orange)
                )
                mBinding.atvGetCode.isEnabled = true
            }.start()
        }

        // On a non-null result the steps run in order: record the event, store the login info,
        // notify "Login" subscribers, remember the phone for the next prefill, and finally close
        // the activity.
        mViewModel.loginLiveData.observe(this) {
            dismissLoading()
            it ?: return@observe
            mViewModel.setEvent("login_done", "isSuccess", true)
            LoginServiceProvider.saveLoginInfo(it)
            LiveDataBus.get("Login").post(true)
            UserServiceProvider.saveUserPhone(mBinding.cetPhone.text.toString())
            this.finish()
        }
    }

    private fun initListener() {
        mBinding.atvGetCode.onClick {
            // Blocks the code request on an empty field or a phone number that fails RegexUtils'
            // simple mobile check. No loading dialog is shown in those cases.
            if (TextUtils.isEmpty(mBinding.cetPhone.text)) {
                ToastUtils.showTips("请输入手机号")
                return@onClick
            }
            if (!RegexUtils.isMobileSimple(mBinding.cetPhone.text)) {
                ToastUtils.showTips("手机号格式不正确")
                return@onClick
            }
            showLoading()
            // The first argument, 1, is passed through to getCode unchanged.
            mViewModel.getCode(1, mBinding.cetPhone.text.toString())
        }
//密码隐藏显示切换处理
        mBinding.aivPassword.onClick {
            setPasswordHide()
        }
        mBinding.atvForgetPassword.onClick {
            ARouter.getInstance()
                .build("/login/activity/forget_password")
                .navigation()
        }
        mBinding.atvLogin.onClick {
            toLogin()
        }
        mBinding.atvLoginType.onClick {
            // Flips between 2 and 1. updateLoginType then re-applies every mode-dependent view
            // property.
            mLoginType =
                if (mLoginType == 2) 1 else 2
            updateLoginType()
        }

        // Both fields re-evaluate the login button state 300 ms after typing pauses. flowOn only
        // moves the upstream to IO, so onEach still touches views from lifecycleScope, and
        // collection ends with the activity's lifecycle.
        mBinding.cetPhone.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateLoginState()
            }
            .launchIn(lifecycleScope)

        mBinding.cetCodeOrPassword.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateLoginState()
            }
            .launchIn(lifecycleScope)

        // Checking or unchecking the box also re-runs the evaluation, although updateLoginState
        // reads only the two text fields.
        mBinding.acbAgreementCb.setOnCheckedChangeListener { buttonView, isChecked ->
            updateLoginState()
        }
        mBinding.aivLogo.onClick {
            XPopup.Builder(this).asCustom(LayoutSelectNetworkPopup(this)).show()
        }
    }

    private fun updateLoginType() {
        // In code mode both labels are blanked. In password mode they carry fixed trailing spaces
        // for alignment.
        mBinding.account.text = if (mLoginType == 2) "" else "账号     "
        mBinding.password.text = if (mLoginType == 2) "" else "密码     "
        mBinding.atvForgetPassword.visibility =
            if (mLoginType == 2) View.GONE else View.VISIBLE
        mBinding.aivPassword.visibility =
            if (mLoginType == 2) View.GONE else View.VISIBLE
        mBinding.atvGetCode.visibility =
            if (mLoginType == 2) View.VISIBLE else View.GONE
        mBinding.cetCodeOrPassword.hint =
            if (mLoginType == 2) StringUtils.getString(R.string.login_hint_verification_code) else StringUtils.getString(
                R.string.login_hint_password
            )
        // Code mode limits the keyboard to digits, and password mode uses a text password input
        // type.
        mBinding.cetCodeOrPassword.inputType =
            if (mLoginType == 2) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The transformation method is assigned after inputType, so this explicit choice is the
        // one left in effect.
        if (mLoginType == 2) {
            mBinding.cetCodeOrPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            mBinding.cetCodeOrPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            // Switching into password mode always starts masked, with the matching closed-eye
            // icon.
            isShowPassword = false
            mBinding.aivPassword.setImageResource(R.mipmap.ic_password_invisible)
        }
        mBinding.atvLoginType.text =
            if (mLoginType == 2) "账号密码登录" else "验证码登录"

    }


    private fun updateLoginState() {
        val phone = mBinding.cetPhone.text.toString()
        // Only the length is checked here, so a number like "12345678901" lights the button
        // without any format check. The real validation happens in toLogin.
        val phoneState = phone.isNotEmpty() && phone.length == 11
        val codeOrPassword = mBinding.cetCodeOrPassword.text.toString()
        val codeOrPasswordState = codeOrPassword.isNotEmpty()
        // isSelected only changes the button's look. The click handler still calls toLogin, which
        // validates on its own.
        mBinding.atvLogin.isSelected = phoneState && codeOrPasswordState
    }

    private fun toLogin() {
        // Both values are trimmed, so surrounding spaces neither count toward the length check nor
        // get sent.
        val phone = mBinding.cetPhone.text?.trim()?.toString() ?: ""
        val password = mBinding.cetCodeOrPassword.text?.trim()?.toString() ?: ""
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showTips(getStringFromResource(R.string.error_phone_number))
            return
        }
        // The minimum of 6 characters applies to codes and passwords alike. For example, a
        // five-character entry "12345" stops here with the error string for the current mode.
        if (password.isEmpty() || password.length < 6) {
            ToastUtils.showTips(
                if (mLoginType == 2) R.string.error_input_code else R.string.error_input_password
            )
            return
        }
        // When the agreement is unchecked, the login request goes out only from the popup's
        // confirm callback, which first ticks the box. The phone and password captured above are
        // the ones used.
        if (!mBinding.acbAgreementCb.isChecked) {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(LoginAgreePopup(this).apply {
                    setData("请阅读并同意以下条款", mContent, "同意并继续", object : OnCustomClickListener {
                        override fun onClick() {
                            mBinding.acbAgreementCb.isChecked = true
                            showLoading()
                            mViewModel.login(
                                mLoginType,
                                phone,
                                if (mLoginType == 2) "" else password,
                                if (mLoginType == 2) password else ""
                            )
                        }
                    })
                }).show()
            return
        }
        showLoading()
        // The secret goes in the third argument for password mode and in the fourth for code mode.
        // The other slot is an empty string.
        mViewModel.login(
            mLoginType,
            phone,
            if (mLoginType == 2) "" else password,
            if (mLoginType == 2) password else ""
        )
        mViewModel.setEvent(
            "login_click",
            "inputMethod",
            if (mLoginType == 2) "phone" else "account"
        )
    }

    private fun setPasswordHide() {
        //密码隐藏显示切换处理
        try {
            // Flips state first, then sets icon and masking to match the new value.
            isShowPassword = !isShowPassword
            if (isShowPassword) {
                mBinding.aivPassword.setImageResource(R.mipmap.ic_password_visible)
                mBinding.cetCodeOrPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance() //显示密码
            } else {
                mBinding.aivPassword.setImageResource(R.mipmap.ic_password_invisible)
                mBinding.cetCodeOrPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance() //隐藏密码
            }
            // Moves the cursor to the end of the text after the masking change, and to 0 when the
            // text is null.
            mBinding.cetCodeOrPassword.setSelection(mBinding.cetCodeOrPassword.text?.length ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAgreement() {
        // Read outside the try so the catch block can fall back to showing this plain text.
        val authority = StringUtils.getString(R.string.login_agreement)
        try {
            // LinkMovementMethod is what makes the ClickableSpans respond to taps.
            mBinding.acbAgreement.setMovementMethod(LinkMovementMethod.getInstance())
            mContent = SpannableStringBuilder(authority)
            val privacyString = getStringFromResource(R.string.login_privacy_agreement)
            val userString = getStringFromResource(R.string.login_user_agreement)
            //给文本设置点击事件
            mContent.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor =
                        getColorFromResource(com.talnonex.common.R.color.transparent)//设置点击后的颜色为透明
                    //点击时需要执行的逻辑代码
                    MainServiceProvider.toWebview(
                        this@LoginActivity,
                        BASE_WEB_URL + "privacy-policy", "隐私政策"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(com.talnonex.common.R.color.orange) //设置文字颜色
                    ds.isUnderlineText = false  //去除下划线
                    ds.clearShadowLayer()

                }

            }, mContent.indexOf(privacyString), mContent.indexOf(privacyString) + privacyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //给文本设置点击事件
            mContent.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = getColorFromResource(com.talnonex.common.R.color.transparent)//设置点击后的颜色为透明
                    //点击时需要执行的逻辑代码
                    MainServiceProvider.toWebview(
                        this@LoginActivity,
                        BASE_WEB_URL + "registration-agreement", "用户协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(com.talnonex.common.R.color.orange) //设置文字颜色
                    ds.isUnderlineText = false  //去除下划线
                    ds.clearShadowLayer()

                }

            }, mContent.indexOf(userString), mContent.indexOf(userString) + userString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.acbAgreement.setText(mContent, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            LogUtil.e(e)
            mBinding.acbAgreement.text = authority
        }
    }
}
