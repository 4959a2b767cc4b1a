/*
 * Settings screen: each row tap opens another screen through an ARouter path, and the screen also
 * shows the cache size and the address count, clears the cache and logs out. initView fills
 * allCacheDir before it starts the size calculation. clearCache also reads that array, so initView
 * must run before either of them. The password-change event, the mobile-change event and a
 * confirmed logout each hide the logout row, post true on the "Logout" bus and finish this screen.
 */
package com.talnonex.user.setting

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.manager.FileManager
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.gone
import com.talnonex.framework.ext.ioScope
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.utils.DisplayUtil
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.ViewUtils
import com.talnonex.user.databinding.ActivitySettingBinding
import com.talnonex.user.viewmodel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, UserViewModel>() {

    /**
     * Two paths: slot 0 is the app root and slot 1 is the image directory. Both are set in
     * initView, and the same array feeds both the size calculation and the deletion.
     */
    var allCacheDir = arrayOfNulls<String>(2)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        ViewUtils.setClipViewCornerRadius(mBinding.atvLogout, DisplayUtil.dpToPx(8))
        // The logout row is shown only while a login exists.
        mBinding.atvLogout.checkVisible(LoginServiceProvider.isLogin())

        allCacheDir[0] = FileManager.getAppRootDir()
        allCacheDir[1] = FileManager.getImageDirectory(this).absolutePath

        // Runs after allCacheDir is filled, so the size covers both paths.
        ioScope.launch {
            updateCacheSize()
        }
        initListener()
        // The label is hidden for an empty list; three addresses give "3" followed by the unit
        // suffix.
        mViewModel.addressList.observe(this) {
            mBinding.atvAddressNumber.isVisible = it.list.isNotEmpty()
            mBinding.atvAddressNumber.text = it.list.size.toString() + "个"
        }

        // Credentials changed elsewhere: log out and ask for a new login
        LiveDataBus.get("ModifyLoginPassword", Boolean::class.java).observe(this) {
            mBinding.atvLogout.gone()
            LiveDataBus.get("Logout").post(true)
            LoginServiceProvider.login(this)
            finish()
        }
        // Same sequence as the password change: the old session ends and the user is sent to log
        // in again.
        LiveDataBus.get("ChangeMobile", Boolean::class.java).observe(this) {
            mBinding.atvLogout.gone()
            LiveDataBus.get("Logout").post(true)
            LoginServiceProvider.login(this)
            finish()
        }
    }

    /**
     * The size is computed on the calling coroutine, and the text is posted through mainScope to
     * update the view. Any Throwable from the calculation shows "0KB" instead of ending the
     * coroutine.
     */
    private fun updateCacheSize() {
        try {
            val totalCacheSize = FileManager.getTotalCacheSize(this, *allCacheDir)
            mainScope.launch { mBinding.atvCache.text = totalCacheSize }
        } catch (e: Throwable) {
            mainScope.launch { mBinding.atvCache.text = "0KB" }
        }
    }

    private fun initListener() {
        mBinding.atvAddress.onClick {
            ARouter.getInstance()
                .build("/user/activity/address")
                .navigation()
        }

        mBinding.atvChangePhoneNumber.onClick {
            ARouter.getInstance()
                .build("/user/activity/change_mobile")
                .navigation()
        }

        // The password screen receives the stored phone number under the "phone_number" key.
        mBinding.atvSetLoginPassword.onClick {
            ARouter.getInstance()
                .build("/login/activity/modify_login_password")
                .withString("phone_number", UserServiceProvider.getUserPhone())
                .navigation()
        }

        mBinding.atvPrivacySetting.onClick {
            ARouter.getInstance().build("/user/activity/privacy_setting").navigation()
        }

        mBinding.atvAboutUs.onClick {
            ARouter.getInstance().build("/user/activity/about_us").navigation()
        }

        mBinding.atvClearCache.onClick {
            clearCache()
        }

        mBinding.atvCancelAccount.onClick {
            ARouter.getInstance()
                .build("/user/activity/cancel_account")
                .navigation()
        }

        // The confirmation popup is destroyed when dismissed, and its second listener argument is
        // null.
        mBinding.atvLogout.onClick {
            val popup = CustomConfirmPopup(this)
            popup.setData("退出登录", "退出账号，部分功能将无法使用。", "退出登录")
            // On confirm, a 1000 ms timer to dismiss the loader and finish starts before
            // mViewModel.logout is called, and nothing in it waits on logout.
            popup.setListener({
                showLoading()
                mBinding.atvLogout.gone()
                LiveDataBus.get("Logout").post(true)
                mainScope.launch {
                    delay(1000)
                    dismissLoading()
                    finish()
                }
                mViewModel.logout()
            }, null)

            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }

        // When no login exists, this row starts login instead of opening the profile.
        mBinding.tvUserInfo.click {
            if (LoginServiceProvider.isLogin()) {
                ARouter.getInstance()
                    .build("/user/activity/info")
                    .navigation()
            } else {
                LoginServiceProvider.login(this)
            }
        }
    }

    /**
     * Deletion runs on Dispatchers.IO inside runCatching. If one delete throws, the remaining
     * deletes and deleteCache are skipped, but the UI reset still runs. The label is set to "0KB"
     * rather than recomputed, and the 500 ms delay keeps the loader visible briefly.
     */
    private fun clearCache() {
        showLoading("正在清理...")
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    allCacheDir.forEach {
                        it?.let { FileManager.delAllFile(it) }
                    }
                    FileManager.deleteCache()
                }
            }
            delay(500)
            dismissLoading()
            mBinding.atvCache.text = "0KB"
        }
    }
}
