/*
 * Builds a full-width dialog anchored to the bottom from DialogPhotoChooseBinding, with album,
 * camera and cancel rows. Builder wires all clicks in init, and the two setters store callbacks
 * that are read only when a row is tapped.
 */
package com.talnonex.user.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.talnonex.framework.base.BaseDialogFragment
import com.talnonex.framework.ext.click
import com.talnonex.user.databinding.DialogPhotoChooseBinding

/**
 * Bottom sheet offering the photo album or the camera; each choice closes the sheet first.
 */
class ChoosePhotoDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding by lazy { DialogPhotoChooseBinding.inflate(activity.layoutInflater) }
        /**
         * Null until its setter is called; tapping that row then only dismisses.
         */
        private var photoAlbumCall: (() -> Unit)? = null
        private var takePicturesCall: (() -> Unit)? = null

        init {
            setContentView(binding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            binding.clPhotoAlbum.click {
                // The callback is read at tap time, so a setter called after construction still
                // takes effect.
                dismiss()
                photoAlbumCall?.invoke()
            }
            binding.clTakePictures.click {
                dismiss()
                takePicturesCall?.invoke()
            }
            binding.tvCancel.click { dismiss() }
        }

        fun setPhotoAlbumCall(call: () -> Unit): Builder {
            photoAlbumCall = call
            return this
        }

        fun setTakePicturesCall(call: () -> Unit): Builder {
            takePicturesCall = call
            return this
        }
    }
}
