/*
 * A Glide transformation that shrinks the source by an integer sampling factor and then blurs the
 * smaller copy. transform draws the source into a pooled ARGB_8888 bitmap through a scaled canvas.
 * It tries RSBlur first and falls back to FastBlur when RenderScript throws. equals, hashCode and
 * the disk cache key all come from radius and sampling, so instances with the same pair share
 * cache entries.
 */
package com.talnonex.common.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.RSRuntimeException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.talnonex.common.glide.blur.FastBlur
import com.talnonex.common.glide.blur.RSBlur
import java.security.MessageDigest

class BlurTransformation @JvmOverloads constructor(
        private val radius: Int = MAX_RADIUS,
        private val sampling: Int = DEFAULT_DOWN_SAMPLING
) : BitmapTransformation() {

    companion object {
        private const val VERSION = 1
        private const val ID = "com.sum.glide.transformation.BlurTransformation.$VERSION"
        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 1
    }

    override fun transform(
            context: Context,
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division truncates: a 1081x720 source with sampling 4 gives 270x180, and
        // sampling 0 throws ArithmeticException. The result keeps this size, not
        // outWidth/outHeight.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling
        val bitmap = pool[scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888]
        setCanvasBitmapDensity(toTransform, bitmap)
        val canvas = Canvas(bitmap)
        // Scaling by 1/sampling lets the full-size source, drawn at the origin, exactly cover the
        // smaller bitmap. FILTER_BITMAP_FLAG smooths that downscale.
        canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        try {
            return RSBlur.blur(context, bitmap, radius)
        } catch (e: RSRuntimeException) {
            return FastBlur.blur(bitmap, radius, true)!!
        }
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }

    override fun equals(other: Any?): Boolean {
        if (other is BlurTransformation) {
            return other.radius == radius && other.sampling == sampling
        }
        return false
    }

    override fun hashCode(): Int {
        return -1190085729 + radius * 1000 + sampling * 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }
}
