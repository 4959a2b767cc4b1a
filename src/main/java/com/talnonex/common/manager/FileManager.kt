package com.talnonex.common.manager

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache folders: where they are, how much they hold, and clearing them.
 */
object FileManager {

    const val JPG_SUFFIX = ".jpg"

    /**
     * The app's own cache root on external storage, or the internal cache when there is none.
     */
    fun getAppRootDir(): String {
        val app = Utils.getApp()
        return (app.externalCacheDir ?: app.cacheDir).absolutePath
    }

    /**
     * Folder for saved pictures; created when missing.
     */
    fun getImageDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Size of the internal cache plus the given folders (each counted once), e.g. "1.50MB".
     */
    fun getTotalCacheSize(context: Context, vararg dirs: String?): String {
        val all = (dirs.filterNotNull() + context.cacheDir.absolutePath).distinct()
        return formatSize(all.sumOf { folderSize(File(it)) })
    }

    /**
     * Deletes everything inside the folder at path; the folder itself stays.
     */
    fun delAllFile(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Empties the internal cache (Glide's disk cache lives there).
     */
    fun deleteCache() {
        delAllFile(Utils.getApp().cacheDir.absolutePath)
    }

    private fun folderSize(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0KB"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
