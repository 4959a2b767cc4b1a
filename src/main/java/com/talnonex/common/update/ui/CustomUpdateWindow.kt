/*
 * Shows a centered update popup with the version name and release notes from `data`, then starts
 * an APK download when the confirm button is tapped. `data` must be assigned before the popup is
 * created, because `onCreate` reads it once to fill the text and to decide whether cancel is
 * offered. Download settings are all taken from the same `data` at tap time.
 */
package com.talnonex.common.update.ui

import android.content.Context
import com.azhon.appupdate.manager.DownloadManager
import com.lxj.xpopup.core.CenterPopupView
import com.talnonex.common.R
import com.talnonex.common.databinding.ViewUpdateDialogCoolBinding
import com.talnonex.common.model.AppUpdateData
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click

class CustomUpdateWindow(context: Context) :
    CenterPopupView(context) {

    /**
     * Lazy, so binding happens on first use in `onCreate` rather than at construction.
     */
    private val binding: ViewUpdateDialogCoolBinding by lazy {
        ViewUpdateDialogCoolBinding.bind(
            popupImplView
        )
    }
    private var viewIsShow = false

    var data: AppUpdateData? = null
    /**
     * The property `data` already compiles to a JVM `setData`, so this function needs another JVM
     * name to avoid a signature clash.
     */
    @JvmName("assignData") fun setData(value: AppUpdateData?) { data = value }

    override fun getImplLayoutId() = R.layout.view_update_dialog_cool

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // A null `data` leaves both texts empty.
            tvUpdateVersionName.text = data?.versionName ?: ""
            tvUpdateContent.text = data?.updateContent ?: ""

            initView()

            btnUpdateCancel.click {
                // When `viewIsShow` is true, a tap only clears it; only a tap while it is false
                // dismisses.
                if (viewIsShow) {
                    viewIsShow = false
                } else {
                    dismiss()
                }
            }
            btnUpdateSure.click {
                update()
            }
        }
    }

    private fun initView() {
        // A null `data` or null `forceUpdate` counts as not forced.
        binding.btnUpdateCancel.checkVisible(!(data?.forceUpdate ?: false))
    }

    private fun update() {
        val manager = DownloadManager.Builder(activity).run {
            apkUrl(data?.downloadUrl ?: "")
            // Naming the APK by the current millisecond timestamp gives each download a distinct
            // file name.
            apkName("${System.currentTimeMillis()}.apk")
            smallIcon(R.mipmap.ic_launcher)
            apkVersionName(data?.versionName ?: "")
            apkDescription(data?.updateContent ?: "")
            build()
        }
        manager.download()
    }

}
