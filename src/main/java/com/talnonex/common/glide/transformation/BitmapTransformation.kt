package com.talnonex.common.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target
import java.nio.charset.Charset

/**
 * Base of the bitmap transformations that need a Context: Glide hands over the pool and the
 * target size, the subclass returns the changed bitmap.
 */
abstract class BitmapTransformation : Transformation<Bitmap> {

    companion object {
        val CHARSET: Charset = Key.CHARSET
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val pool = Glide.get(context).bitmapPool
        val toTransform = resource.get()
        // SIZE_ORIGINAL asks for the source's own size.
        val targetWidth = if (outWidth == Target.SIZE_ORIGINAL) toTransform.width else outWidth
        val targetHeight = if (outHeight == Target.SIZE_ORIGINAL) toTransform.height else outHeight
        val transformed = transform(context.applicationContext, pool, toTransform, targetWidth, targetHeight)
        return if (toTransform == transformed) resource else BitmapResource.obtain(transformed, pool)!!
    }

    protected abstract fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap

    /**
     * Draws the canvas bitmap at the source's density, so the result keeps the source's scale.
     */
    fun setCanvasBitmapDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }
}
