/*
 * Shows the user's profile through a data-bound layout and lets the nickname be edited and saved
 * through UserViewModel. initView observes the user and error streams, and onResume triggers the
 * reload that feeds the user observer. The layout calls onClick, which routes each row to
 * navigation, a popup, a bottom dialog or save.
 */
package com.talnonex.user.info

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.talnonex.common.constant.USER_ACTIVITY_HEAD
import com.talnonex.common.glide.setUrlCircle
import com.talnonex.framework.base.BaseDialog
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.click
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.R
import com.talnonex.user.databinding.ActivityUserInfoBinding
import com.talnonex.user.databinding.DialogPickerCalendarBinding
import com.talnonex.user.databinding.DialogSexChooseBinding
import com.talnonex.user.viewmodel.UserViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The profile: avatar, nickname (UserChangerNick, sent on save), sex and birthday (bottom dialogs)
 * and the bound phone. The binding wires the rows and save to [onClick].
 */
class UserInfoActivity : BaseMvvmActivity<ActivityUserInfoBinding, UserViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.activity = this
        mViewModel.userData.observe(this) { user ->
            mBinding.user = user
            // Applies the new user to the bound views at once, before the avatar load starts,
            // instead of waiting for the next frame.
            mBinding.executePendingBindings()
            mBinding.ivHead.setUrlCircle(user?.avatar)
        }
        // A refused save (the toast says why) still closes the loading.
        mViewModel.errorListLiveData.observe(this) { dismissLoading() }
    }

    override fun onResume() {
        super.onResume()
        // Also picks up an avatar changed on the head screen.
        mViewModel.getUserinfo()
    }

    fun onClick(view: View) {
        // Compares the clicked view against the binding's views. Any other view falls through with
        // no action.
        when (view) {
            mBinding.clHead -> ARouter.getInstance().build(USER_ACTIVITY_HEAD).navigation()
            mBinding.clName -> XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(UserChangerNick(this).apply {
                nickName = mBinding.etName.text.toString()
                setOnCompleteListener { mBinding.etName.text = this }
            }).show()
            mBinding.clSex -> chooseSex()
            mBinding.clBirthday -> pickBirthday()
            mBinding.tvSave -> save()
        }
    }

    private fun save() {
        val nickName = mBinding.etName.text.toString()
        // An empty nickname shows a tip and returns before any loading or request.
        if (nickName.isEmpty()) return ToastUtils.showTips("请输入用户昵称")
        showLoading()
        // Each save observes the LiveData returned by nickNameChange. Only the nickname is sent,
        // so the sex and birthday texts set by the dialogs are not part of this request.
        mViewModel.nickNameChange(nickName).observe(this) {
            dismissLoading()
            ToastUtils.showTips("保存成功")
            mViewModel.getUserinfo()
        }
    }

    private fun chooseSex() {
        val binding = DialogSexChooseBinding.inflate(layoutInflater)
        val dialog = bottomDialog(binding.root)
        binding.clSexBoy.click { mBinding.tvSex.text = getString(R.string.user_sex_boy); dialog.dismiss() }
        binding.clSexGirl.click { mBinding.tvSex.text = getString(R.string.user_sex_girl); dialog.dismiss() }
        binding.tvCancel.click { dialog.dismiss() }
    }

    private fun pickBirthday() {
        val binding = DialogPickerCalendarBinding.inflate(layoutInflater)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        binding.calendarView.maxDate = System.currentTimeMillis()
        // Preselects the shown birthday when it parses as yyyy-MM-dd. Empty or differently
        // formatted text makes parse throw, runCatching turns that into null, and the calendar
        // keeps its default date.
        runCatching { format.parse(mBinding.tvBirthday.text.toString()) }.getOrNull()?.let { binding.calendarView.date = it.time }
        val dialog = bottomDialog(binding.root)
        binding.tvCancel.click { dialog.dismiss() }
        binding.tvComplete.click {
            // calendarView.date is a Long of milliseconds, and DateFormat.format accepts a Number
            // and formats it as that instant.
            mBinding.tvBirthday.text = format.format(binding.calendarView.date)
            dialog.dismiss()
        }
    }

    /**
     * Window size and gravity are set after setContentView and before show. The shown dialog is
     * returned so the click handlers can dismiss it.
     */
    private fun bottomDialog(view: View) = BaseDialog(this).apply {
        setContentView(view)
        window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        show()
    }
}
