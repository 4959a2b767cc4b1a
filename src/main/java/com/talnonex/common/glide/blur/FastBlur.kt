package com.talnonex.common.glide.blur

import android.graphics.Bitmap

/**
 * Blur done on the CPU, used where RenderScript is missing: three box-blur passes each way, which
 * come close to a Gaussian blur of the same radius.
 */
object FastBlur {

    /**
     * Returns the blurred bitmap: the same one when canReuseInBitmap and it is mutable, else a
     * copy. A radius below 1 returns null.
     */
    fun blur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? {
        if (radius < 1) return null
        val bitmap = if (canReuseInBitmap && sentBitmap.isMutable) {
            sentBitmap
        } else {
            sentBitmap.copy(sentBitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        repeat(3) {
            boxBlur(pixels, tmp, w, h, radius, true)
            boxBlur(tmp, pixels, w, h, radius, false)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * One pass of a moving-window average along rows (horizontal) or columns, edges clamped.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val window = 2 * r + 1
        for (line in 0 until lines) {
            fun at(i: Int): Int {
                val c = i.coerceIn(0, len - 1)
                return if (horizontal) src[line * w + c] else src[c * w + line]
            }
            var a = 0L
            var rr = 0L
            var g = 0L
            var b = 0L
            for (i in -r..r) {
                val p = at(i)
                a += p ushr 24; rr += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until len) {
                val out = ((a / window).toInt() shl 24) or ((rr / window).toInt() shl 16) or
                        ((g / window).toInt() shl 8) or (b / window).toInt()
                if (horizontal) dst[line * w + i] = out else dst[i * w + line] = out
                val add = at(i + r + 1)
                val del = at(i - r)
                a += (add ushr 24) - (del ushr 24)
                rr += ((add shr 16) and 0xff) - ((del shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((del shr 8) and 0xff)
                b += (add and 0xff) - (del and 0xff)
            }
        }
    }
}
