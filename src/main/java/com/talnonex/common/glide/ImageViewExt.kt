package com.talnonex.common.glide

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talnonex.common.R
import java.io.File

/**
 * Loads url into the view; placeholder shows while it loads and when it fails or is empty.
 */
fun ImageView.setUrl(url: String?, @DrawableRes placeholder: Int = R.color.color_f5f5f5) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * Loads url cropped to a circle, with the default head as placeholder.
 */
fun ImageView.setUrlCircle(url: String?, @DrawableRes placeholder: Int = R.mipmap.default_head) {
    Glide.with(this)
        .load(url)
        .circleCrop()
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * Loads url past both caches, for images that change under the same address (e.g. avatars).
 */
fun ImageView.setUrlNoCache(url: String?, @DrawableRes placeholder: Int = R.color.color_f5f5f5) {
    Glide.with(this)
        .load(url)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * Loads a local file past both caches, so a file rewritten in place shows its new content.
 */
fun ImageView.loadFileNoCache(file: File) {
    Glide.with(this)
        .load(file)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}
