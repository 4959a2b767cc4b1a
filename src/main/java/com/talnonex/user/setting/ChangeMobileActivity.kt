/*
 * Rebinds the account to a new mobile number. A number that passes the simple mobile check
 * requests a verification code; on success a countdown drives the send button's label, color and
 * enabled state. Submitting sends the number and code to the view model and, on success, signals
 * the change over the bus and closes. Both inputs feed a debounced text flow that keeps the submit
 * button enabled only while both fields look valid.
 */
package com.talnonex.user.setting

import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.talnonex.common.R
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.getMainScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.textChangeFlow
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PhoneUtils
import com.talnonex.framework.weights.Interval
import com.talnonex.user.databinding.ActivityChangeMobileBinding
import com.talnonex.user.viewmodel.UserViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeMobileActivity : BaseMvvmActivity<ActivityChangeMobileBinding, UserViewModel>() {

    /**
     * Assigned near the end of initView; the code-request success handler reads it, so that
     * assignment must stay in initView.
     */
    private lateinit var interval: Interval

    override fun initView(savedInstanceState: Bundle?) {
        // The current number is shown masked by PhoneUtils.maskPhone.
        mBinding.atvTips.setText("* 当前绑定${PhoneUtils.maskPhone(UserServiceProvider.getUserPhone())}，请输入将要换绑的新手机号（更换后，下次登录使用新手机号登录）。")
        mBinding.atvGetCode.onClick(onClick = {
            if (RegexUtils.isMobileSimple(mBinding.cetMobile.text.toString())) {
                mViewModel.getCode(mBinding.cetMobile.text.toString()){
                    if (it){
                        showLoading()
                    }else{
                        dismissLoading()
                    }
                }?.observe(this) {
                    // On a non-null result a toast confirms and the countdown starts: each tick
                    // writes t into the label, greys the button and disables it, and finish
                    // restores the original label, orange color and enabled state.
                    it?.let {
                       ToastUtils.showTips("获取验证码成功")

                        //开始倒计时
                        interval.subscribe{ t ->
                            mBinding.atvGetCode.setText("重新发送($t" + "s)")
                            mBinding.atvGetCode.setTextColor(ColorUtils.getColor(R.color.color_b2b2b2))
                            mBinding.atvGetCode.isEnabled = false
                        }.finish{ t ->
                            mBinding.atvGetCode.setText("获取验证码")
                            mBinding.atvGetCode.setTextColor(ColorUtils.getColor(R.color.orange))
                            mBinding.atvGetCode.isEnabled = true
                        }.start()


                    }
                }
            } else {
                // An invalid number never reaches getCode.
                ToastUtils.showTips("请输入正确的手机号")
            }
        })

        // The inputs are not re-checked here; updateLoginState guards submission by keeping this
        // button disabled until both fields are valid.
        mBinding.atvSubmit.onClick(onClick = {
            mViewModel.changeMobile(mBinding.cetMobile.text.toString(),mBinding.cetVerificationCode.text.toString()){
                if (it){
                    showLoading()
                }else{
                    dismissLoading()
                }
            }?.observe(this){
                it?.let {
                    ToastUtils.showTips("更换手机号成功")
                    // Posting true on "ChangeMobile" and finishing happen only after a 500 ms
                    // delay, and always in that order.
                    getMainScope().launch {
                        delay(500)
                        LiveDataBus.get("ChangeMobile").post(true)
                        finish()
                    }
                }
            }
        })

        // Created with arguments 0, 1, seconds and 60, and bound to this activity through
        // life(this).
        interval = Interval(0, 1, TimeUnit.SECONDS, 60)
            .life(this)
        mBinding.cetMobile.setEditTextChange()
        mBinding.cetVerificationCode.setEditTextChange()
    }

    /**
     * Every text change is debounced by 300 ms, so updateLoginState runs once after typing pauses.
     * flowOn(IO) affects only the upstream flow; onEach runs in lifecycleScope, which lets it
     * touch views, and collection stops with the activity.
     */
    private fun EditText.setEditTextChange(){
        textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateLoginState()
            }
            .launchIn(lifecycleScope)
    }

    private fun updateLoginState() {
        val isMobileReady = RegexUtils.isMobileSimple(mBinding.cetMobile.text.toString())
        // The isNotEmpty check is implied by the length check: "123456" passes, while "12345" and
        // "" fail.
        val isCodeReady = mBinding.cetVerificationCode.text.toString().let {
            it.isNotEmpty() && it.length == 6
        }
        mBinding.atvSubmit.isEnabled = isMobileReady && isCodeReady
        // isSelected mirrors isEnabled, so both always show the same readiness.
        mBinding.atvSubmit.isSelected = isMobileReady && isCodeReady
    }
}
