/*
 * Shows one image loaded from a URL carried in the launching intent and lets the user save it to
 * the device. Tapping the title bar's right text asks for media read permissions, and saving goes
 * ahead only when all of them are granted. Saving runs in a lifecycle coroutine: it turns the
 * preview view into a bitmap, writes it as JPEG into FileManager's image directory under a
 * timestamp name, and shows a toast for success or failure.
 */
package com.talnonex.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talnonex.common.R
import com.talnonex.common.glide.setUrl
import com.talnonex.common.manager.FileManager
import com.talnonex.framework.base.BaseDataBindActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.getStringFromResource
import com.talnonex.main.databinding.ActivityImagePreviewBinding
import com.talnonex.main.utils.ImageUtil
import java.io.File
import kotlinx.coroutines.launch

class ImagePreviewActivity : BaseDataBindActivity<ActivityImagePreviewBinding>() {

    companion object {
        /**
         * When url is null the extra is never put, so initView reads null and passes null to
         * setUrl.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            url?.let {
                intent.putExtra("url", url)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent?.getStringExtra("url")
        mBinding.ivPreview.setUrl(url)
        mBinding.titleBar.rightTextView.onClick {
            requestPermission()
        }
    }

    /**
     * All four media permissions are requested in one call, so the callback can report a partial
     * grant.
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .permission("android.permission.READ_MEDIA_AUDIO")
            .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // If only some permissions were granted, a tip is shown and nothing is saved.
                    if (!allGranted) {
                        ToastUtils.showTips("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    saveImage()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    // Once a permission is permanently refused the system dialog no longer
                    // appears, so the user is sent to the permission settings page for the denied
                    // permissions.
                    if (doNotAskAgain) {
                        ToastUtils.showTips("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(
                            this@ImagePreviewActivity,
                            permissions
                        )
                    } else {
                        ToastUtils.showTips(R.string.default_agree_permission)
                    }
                }
            })
    }

    private fun saveImage() {
        lifecycleScope.launch {
            // The bitmap comes from the preview view rather than from the URL.
            val bitmap = ImageUtil.viewToBitmap(mBinding.ivPreview)
            val imageDir = FileManager.getImageDirectory(this@ImagePreviewActivity)
            //保存
            val file = File(imageDir, "${System.currentTimeMillis()}${FileManager.JPG_SUFFIX}")
            // The file name is the current time in milliseconds followed by
            // FileManager.JPG_SUFFIX.
            val success = ImageUtil.save(
                bitmap,
                file,
                Bitmap.CompressFormat.JPEG,
                false
            )
            ToastUtils.showTips(
                getStringFromResource(
                    if (success) R.string.default_save_success else R.string.default_save_fail
                )
            )
        }
    }

}
