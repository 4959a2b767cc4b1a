/*
 * Sets up the phone-number one-tap login screen through the PhoneNumberAuthHelper SDK.
 * configAuthPage first clears earlier registrations, then registers a custom XML layout whose
 * delegate wires the back, alternate-login and carrier-label views, and then applies a single UI
 * config covering layout offsets, privacy links, checkbox images, status bar, web page styling and
 * the privacy consent dialog. It must run before the auth page is shown for these settings to
 * apply. A null helper turns every call into a no-op.
 */
package com.talnonex.login.login

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.login.R

class CustomXmlConfig(var mActivity: Activity,var mAuthHelper: PhoneNumberAuthHelper?) {
    fun configAuthPage() {
        // Clearing both kinds of registration first keeps repeated calls from stacking duplicate
        // layouts or views.
        mAuthHelper?.removeAuthRegisterXmlConfig()
        mAuthHelper?.removeAuthRegisterViewConfig()
        // Exactly on API 26 the page follows the orientation of the activity behind it; on every
        // other version it is locked to sensor portrait.
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        mAuthHelper?.setAuthPageUseDayLight(false);
        mAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.view_one_key_log,
                    object : AbstractPnsViewDelegate() {
                        // findViewById here looks up views in the registered custom layout, so
                        // these ids must exist in view_one_key_log.
                        override fun onViewCreated(view: View?) {
                            // Closes the host activity as well as the SDK page, so the user does
                            // not land back on it.
                            findViewById(R.id.aivBack).setOnClickListener{
                                mActivity.finish()
                                mAuthHelper?.quitLoginPage()
                            }
                            // The SDK's carrier code is mapped to a display name; an unknown or
                            // null code leaves only the suffix text.
                            val currentCarrierName = mAuthHelper?.currentCarrierName
                            (findViewById(R.id.tv_service_by) as TextView).text = when(currentCarrierName){
                              "CUCC" ->  "中国联通"
                                "CMCC" ->  "中国移动"
                                "CTCC" ->  "中国电信"
                                else -> ""
                            } + "提供认证服务"
                            // Leaves one-tap login for the regular login route with LoginType 2;
                            // the SDK page and this activity are closed before navigating.
                            findViewById(R.id.tv_left).setOnClickListener {
                                mAuthHelper?.quitLoginPage()
                                mActivity.finish()

                                ARouter.getInstance().build("/login/activity/login").withInt("LoginType",2).navigation()
                            }
                            // Same as the left button but opens the login route with LoginType 1.
                            findViewById(R.id.tv_right_change).setOnClickListener {
                                mAuthHelper?.quitLoginPage()
                                mActivity.finish()

                                ARouter.getInstance().build("/login/activity/login").withInt("LoginType",1).navigation()
                            }

                        }
                    })
                .build()
        )


        // Both agreement links are built by appending a path to BASE_WEB_URL, and
        // setPrivacyConectTexts supplies the connector words between the agreement names. Privacy
        // state false leaves the consent box unchecked, and the alert options make the SDK show a
        // consent dialog. The dialog is 80% of the screen width, for example 864 px on a 1080 px
        // screen. Button backgrounds and animations are given by resource name strings, so
        // renaming those resources breaks them without a compile error.
        mAuthHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setNumFieldOffsetY(290)
                .setLogBtnOffsetY(360)
                .setAppPrivacyOne("《用户协议》", BASE_WEB_URL + "registration-agreement")
                .setAppPrivacyTwo("《隐私政策》", BASE_WEB_URL + "privacy-policy")
                .setPrivacyConectTexts(arrayOf("和",""))
                .setProtocolGravity(Gravity.START).setAppPrivacyColor(
                    ContextCompat.getColor(mActivity,com.talnonex.common.R.color.color_b2b2b2),
                    ContextCompat.getColor(mActivity,com.talnonex.common.R.color.orange),
                ) //隐藏默认的导航栏
                .setNavHidden(true) //隐藏默认的 Logo 资源
                .setLogoHidden(true) // 隐藏默认的标语资源
                .setSloganHidden(true) // 隐藏默认的切换账号
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setLogBtnText("手机号码一键登录")
                .setUncheckedImgDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        com.talnonex.common.R.mipmap.ic_choice_default
                    )
                )
                .setCheckedImgDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        com.talnonex.common.R.mipmap.ic_choice_select
                    )
                )
                .setLightColor(true)
                .setBottomNavColor(Color.WHITE)
//            设置状态栏隐藏
                .setStatusBarHidden(false) // 设置状态栏颜色
                .setStatusBarColor(Color.WHITE) // 授权页web页（如用户自定义服务条款H5页）标题字号
                .setWebNavTextSizeDp(17) // 授权页web页（如用户自定义服务条款H5页）返回按钮资源
                .setWebNavReturnImgDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        com.talnonex.common.R.drawable.ic_back_black
                    )
                )
                .setNumberSizeDp(22)
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(ContextCompat.getColor(mActivity,com.talnonex.common.R.color.color_333333))
                .setNumberColor(ContextCompat.getColor(mActivity,com.talnonex.common.R.color.color_333333))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnBackgroundPath("bg_black_corners_4")
                .setScreenOrientation(screenOrientation)
                .setLogBtnToastHidden(true)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.5f)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
                .setPrivacyAlertHeight(200)
                .setPrivacyAlertOffsetX(50)
                .setPrivacyAlertCornerRadiusArray(intArrayOf(8, 8, 8, 8))
                .setPrivacyAlertTitleTextSize(17)
                .setPrivacyAlertTitleColor(ContextCompat.getColor(mActivity,com.talnonex.common.R.color.color_333333))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(ContextCompat.getColor(mActivity,com.talnonex.common.R.color.orange))
                .setPrivacyAlertContentBaseColor(ContextCompat.getColor(mActivity,com.talnonex.common.R.color.color_b2b2b2))
                .setPrivacyAlertBtnBackgroundImgPath("bg_black_corners_4")
                .setPrivacyAlertContentHorizontalMargin(20)
                .setPrivacyAlertContentVerticalMargin(20)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextSize(17)
                .setPrivacyAlertBtnWidth(160)
                .setPrivacyAlertBtnHeigth(40)
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .create()
        )
    }
}
