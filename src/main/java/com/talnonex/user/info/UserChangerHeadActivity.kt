/*
 * Lets the user replace their avatar by picking or shooting a photo, cropping it and uploading it.
 * The view model's userinfo LiveData shows the current avatar and enables the submit button. That
 * button asks for media and camera permissions, then opens a dialog that starts the gallery or the
 * camera through ImagePicker. Results return through onActivityResult into ImagePicker, which
 * calls cropCallback. The cropped file is then shown, uploaded as multipart form data, and the
 * returned URL is passed to avatarChange.
 */
package com.talnonex.user.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talnonex.common.R
import com.talnonex.common.glide.loadFileNoCache
import com.talnonex.common.glide.setUrlNoCache
import com.talnonex.common.permission.PermissionInterceptor
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.click
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.databinding.ActivityUserChangerHeadLayoutBinding
import com.talnonex.user.dialog.ChoosePhotoDialog
import com.talnonex.user.viewmodel.UserViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserChangerHeadActivity : BaseMvvmActivity<ActivityUserChangerHeadLayoutBinding, UserViewModel>() {

    /**
     * Shared by both the camera and the gallery flows, so each picked image goes through the same
     * crop settings and into setAvatar.
     */
    private val cropCallback = object : PickCallback {

        override fun onCropImage(imageUri: Uri?) {
            // A null Uri still produces a File here, so it is the isFile check in setAvatar that
            // decides whether any upload runs.
            setAvatar(File(imageUri?.path ?: ""))
        }

        override fun cropConfig(builder: ActivityBuilder) {
            // The crop is a fixed 1:1 oval, with 400 by 400 as the requested output size.
            builder.setMultiTouchEnabled(true)
                .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setRequestedSize(400, 400)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
        }

        override fun onPermissionDenied(permissions: Array<out String>?, message: String?) {

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The submit button is wired only inside this observer, so it does nothing until userinfo
        // has emitted at least once.
        mViewModel.userinfo.observe(this) { data ->
            mBinding.ivShow.setUrlNoCache(data?.avatar)
            mBinding.tvSubmit.click {
                showChoosePhotoDialog()
            }
        }
    }

    /**
     * The preview is loaded before the isFile check, so it runs even when no upload follows.
     */
    private fun setAvatar(file: File?) {
        file?.let {
            mBinding.ivShow.loadFileNoCache(it)
            LogUtil.i("FilePath:" + file.absolutePath)
            // The upload body is the image file under the form field "file", plus a separate
            // "category" field with the value "4".
            val body = it.asRequestBody("image/*".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", it.name, body)
            val add = MultipartBody.Part.createFormData("category", "4")
            if (it.isFile) {
                // The upload result's fullUrl is handed to avatarChange, so the profile update
                // runs only after the image upload has returned.
                mViewModel.uploadImage(part, add).observe(this) {
                    mViewModel.avatarChange(it.fullUrl)
                }
            }
        }
    }

    private fun showChoosePhotoDialog() {
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .permission("android.permission.READ_MEDIA_AUDIO")
            .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            .permission("android.permission.CAMERA")
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Partial grants stop here with a tip, so the photo dialog opens only when
                    // every requested permission is granted.
                    if (!allGranted) {
                        ToastUtils.showTips("获取部分权限成功，但部分权限未正常授予")
                        return
                    } else {
                        ChoosePhotoDialog.Builder(this@UserChangerHeadActivity)
                            .setPhotoAlbumCall { onGallery() }
                            .setTakePicturesCall { onCamera() }
                            .show()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial, the system page for the denied permissions is
                    // opened so the user can grant them by hand.
                    if (doNotAskAgain) {
                        ToastUtils.showTips("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(this@UserChangerHeadActivity, permissions)
                    } else {
                        ToastUtils.showTips(R.string.default_agree_permission)
                    }
                }
            })
    }

    fun onCamera() {
        ImagePicker.getInstance().startCamera(this, true, cropCallback)
    }

    fun onGallery() {
        ImagePicker.getInstance().startGallery(this, true, cropCallback)
    }

    /**
     * ImagePicker gets camera, gallery and crop results only through this call, and without it
     * cropCallback never fires.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data)
    }
}
