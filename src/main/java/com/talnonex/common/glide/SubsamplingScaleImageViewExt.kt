package com.talnonex.common.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.talnonex.framework.weights.subscaleview.ImageSource
import com.talnonex.framework.weights.subscaleview.SubsamplingScaleImageView
import java.io.File

/**
 * Shows a goods picture at full resolution: Glide fetches the file (through its disk cache) and the
 * view reads it in tiles. A null or empty url clears the view.
 */
fun SubsamplingScaleImageView.setGoodsUrl(url: String?) {
    if (url.isNullOrEmpty()) {
        setImage(null)
        return
    }
    Glide.with(this)
        .downloadOnly()
        .load(url)
        .into(object : CustomViewTarget<SubsamplingScaleImageView, File>(this) {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                view.setImage(ImageSource.uri(resource.absolutePath))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
}
