/*
 * A Glide transformation that rounds the two top corners of a bitmap by radius and leaves the
 * bottom corners square. The source is painted through a clamped BitmapShader along a rounded-rect
 * path. The target is a pooled bitmap of the source's own size, so pixels outside the path stay
 * transparent. equals, hashCode and the disk key all build cache identity from the class ID plus
 * the radius.
 */
package com.talnonex.common.glide.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.nio.ByteBuffer
import java.security.MessageDigest

class TopRoundedTransformation(private val radius: Float) :
    com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = source.width
        val height = source.height

        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val path = Path()

        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left. Only the first four are nonzero, so only the top corners curve.
        path.addRoundRect(
            0f,
            0f,
            source.width.toFloat(),
            source.height.toFloat(),
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CCW
        )
        canvas.drawPath(path, paint)

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        // ByteBuffer writes the radius as four big-endian bytes after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array())
    }

    override fun equals(other: Any?): Boolean =
        other is TopRoundedTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius.hashCode()

    private companion object {
        const val ID = "com.talnonex.common.glide.transformation.TopRoundedTransformation"
    }

}
