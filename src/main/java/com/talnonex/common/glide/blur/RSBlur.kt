/*
 * Blurs a bitmap in place with the RenderScript intrinsic Gaussian blur and returns that same
 * bitmap. The pixels are wrapped in an input allocation, and the intrinsic writes into a second
 * allocation of the same type, which is then copied back over the source. A finally block releases
 * every RenderScript object whether the blur succeeds or throws.
 */
package com.talnonex.common.glide.blur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

@Suppress("DEPRECATION")
object RSBlur {
    @Throws(RSRuntimeException::class)
    fun blur(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        val renderScript = RenderScript.create(context)
        var inputAllocation: Allocation? = null
        var outputAllocation: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        try {
            renderScript.setMessageHandler(RenderScript.RSMessageHandler())
            inputAllocation =
                    Allocation.createFromBitmap(
                            renderScript,
                            bitmap,
                            Allocation.MipmapControl.MIPMAP_NONE,
                            Allocation.USAGE_SCRIPT
                    )
            // The output needs its own allocation because each output pixel is computed from
            // neighbouring input pixels. Copying it back overwrites the caller's bitmap.
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)
            // U8_4 means four 8-bit channels per pixel, so the bitmap must be ARGB_8888, which
            // BlurTransformation requests from the pool.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            blur.setInput(inputAllocation)
            blur.setRadius(radius.toFloat())
            blur.forEach(outputAllocation)
            outputAllocation.copyTo(bitmap)
            return bitmap
        } finally {
            RenderScript.releaseAllContexts()
            inputAllocation?.destroy()
            outputAllocation?.destroy()
            blur?.destroy()
        }
    }
}
