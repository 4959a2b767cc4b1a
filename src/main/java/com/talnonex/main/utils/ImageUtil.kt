/*
 * Wraps ImageUtils to draw a view into a bitmap and to write a bitmap to a file, returning whether
 * the write succeeded.
 */
package com.talnonex.main.utils

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/**
 * 图片工具: 视图转位图, 位图保存到文件
 */
object ImageUtil {

    fun viewToBitmap(view: View): Bitmap = ImageUtils.view2Bitmap(view)

    fun save(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat, recycle: Boolean): Boolean =
        ImageUtils.save(bitmap, file, format, recycle)
}
