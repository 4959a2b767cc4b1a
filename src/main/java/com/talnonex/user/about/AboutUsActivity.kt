/*
 * Shows the installed app version and wires the about-page rows in initView. The update row checks
 * for a new version and either shows a toast or opens an update popup. The agreement and privacy
 * rows open web pages through MainServiceProvider, and the contact row navigates to the contact
 * screen; nothing runs until a row is tapped.
 */
package com.talnonex.user.about

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.update.ui.CustomUpdateWindow
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.databinding.ActivityAboutUsBinding
import com.talnonex.user.viewmodel.UserViewModel

class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, UserViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Prefixes the installed version name with V, so 1.2.0 is shown as V1.2.0.
        mBinding.atvVersionName.text = "V${AppUtils.getAppVersionName()}"

        mBinding.atvVersionUpdate.onClick {
            //检查更新
            mViewModel.getAppUpdate { if (!it) dismissLoading() }.observe(this) {
                // A null update result is ignored. The Boolean callback passed to getAppUpdate
                // dismisses loading only when it receives false.
                if (it == null) return@observe
                if (!it.hasUpdate) return@observe ToastUtils.showTips("已是最新版本")
                CustomUpdateWindow(this).apply {
                    setData(it)
                    // The popup is destroyed on dismiss, so each check that finds an update builds
                    // a fresh CustomUpdateWindow filled with that result.
                    XPopup.Builder(this@AboutUsActivity).isDestroyOnDismiss(true).asCustom(this).show()
                }
            }
        }

        //用户协议
        mBinding.atvUserAgreement.onClick {
            // The page URL is BASE_WEB_URL with the page path appended, and the second argument is
            // the page title.
            MainServiceProvider.toWebview(this, "${BASE_WEB_URL}registration-agreement", "用户协议")
        }
        //隐私政策
        mBinding.atvPrivacyPolicy.onClick {
            MainServiceProvider.toWebview(this, "${BASE_WEB_URL}privacy-policy", "隐私政策")
        }

        //联系我们
        mBinding.atvContactUs.onClick {
            ARouter.getInstance().build("/user/activity/contact_us").navigation()
        }
    }
}
