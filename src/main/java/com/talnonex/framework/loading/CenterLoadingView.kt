/*
 * A dialog that a touch outside does not close, showing a message line and an image that spins
 * while shown. show starts an endless rotation, dismiss stops it before closing, and setTitle
 * writes into the message line.
 */
package com.talnonex.framework.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.talnonex.framework.R

/**
 * A small dialog in the middle of the screen: a turning loading image above a line of text.
 */
class CenterLoadingView(context: Context) : Dialog(context, R.style.loading_dialog) {
    private val tvMsg: TextView
    private val ivImage: ImageView

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        // The layout must contain both ids, or the constructor throws while the dialog is being
        // built.
        tvMsg = findViewById<TextView>(R.id.tvMsg)!!
        ivImage = findViewById<ImageView>(R.id.ivImage)!!
    }

    override fun setTitle(title: CharSequence?) {
        tvMsg.text = title
    }

    override fun show() {
        super.show()
        // Each show builds a new rotation about the image centre, turning once per 1000 ms at
        // constant speed.
        ivImage.startAnimation(RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    override fun dismiss() {
        ivImage.clearAnimation()
        super.dismiss()
    }
}
