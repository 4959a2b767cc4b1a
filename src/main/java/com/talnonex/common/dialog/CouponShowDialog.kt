/*
 * Builds a centred, full-width dialog that shows one remote coupon image with a close button.
 * CouponShowDialog only holds Builder. The Builder's init sets up the window, the image width and
 * the click handlers. Assigning response loads its image with Glide, and the image click later
 * reads the same response. Tapping the image either starts login or follows the response's
 * actionUrl, then dismisses the dialog. The overridden show turns off cancelling, so only the
 * close button or the image closes it.
 */
package com.talnonex.common.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.talnonex.common.databinding.ViewCouponShowLayoutBinding
import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.model.EventCouponResponse
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.base.BaseDialog
import com.talnonex.framework.base.BaseDialogFragment
import com.talnonex.framework.ext.click

class CouponShowDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated on first use, which is setContentView in init, so the property setter and the
         * click handlers share this one view tree.
         */
        private val binding by lazy {
            ViewCouponShowLayoutBinding.inflate(activity.layoutInflater)
        }

        /** 弹窗数据 */
        var response: EventCouponResponse? = null
            set(value) {
                // Every assignment, including null, starts a new Glide load into ivShow.
                field = value
                Glide.with(activity)
                    .load(value?.imgUrl)
                    .into(binding.ivShow)
            }
        /**
         * The JVM name differs because the property's own setter already compiles to setResponse,
         * which would clash.
         */
        @JvmName("assignResponse") fun setResponse(value: EventCouponResponse?) { response = value }

        init {
            setContentView(binding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)

            binding.run {

                runCatching {
                    // The image is 76% of the app screen width; for example, 1080 gives 820.8,
                    // which is truncated to 820. Any failure here leaves the layout's params
                    // unchanged.
                    val width = (ScreenUtils.getAppScreenWidth() * 0.76).toInt()
                    var linearParam = LinearLayout.LayoutParams(width, WindowManager.LayoutParams.WRAP_CONTENT)
                    ivShow.layoutParams = linearParam
                }

                root.click {  }

                ivShow.click {
                    // If the response needs login and the user is not logged in, login starts and
                    // no link is opened. With a null response, this check is false and jumpLink
                    // receives null.
                    if (response?.needLogin == true && !LoginServiceProvider.isLogin()) {
                        LoginServiceProvider.login(activity)
                        this@Builder.dismiss()
                        return@click
                    }
                    JumpLinkHelper.jumpLink(response?.actionUrl)
                    this@Builder.dismiss()
                }

                ivClose.click {
                    this@Builder.dismiss()
                }
            }
        }

        override fun show(): BaseDialog {
            val dialog = super.show()
            // Cancel flags are set on the dialog that super.show returns, after it has been shown.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }
}
