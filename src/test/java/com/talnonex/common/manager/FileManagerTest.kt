/*
 * Checks FileManager's cache size report and clearing. The app root folder, the image folder and
 * the cache start empty, three files of 512 KB each are written, and the total must read "1.50MB".
 * Clearing again must bring the total back to "0KB" and leave the image folder in place as a
 * directory.
 */
package com.talnonex.common.manager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManagerTest {

    /**
     * Writes kb * 1024 zero bytes, creating parent folders first so nested names like
     * "nested/a.bin" work.
     */
    private fun write(dir: File, name: String, kb: Int) =
        File(dir, name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(kb * 1024)) }

    @Test
    fun cacheSizeSumsTheFoldersOnceAndClearingEmptiesThem() {
        val app = RuntimeEnvironment.getApplication()
        val root = FileManager.getAppRootDir()
        val images = FileManager.getImageDirectory(app).absolutePath
        // Clearing first means the expected sizes hold whatever earlier tests left behind.
        listOf(root, images).forEach { FileManager.delAllFile(it) }
        FileManager.deleteCache()
        assertEquals("0KB", FileManager.getTotalCacheSize(app, root, images))

        write(File(root), "nested/a.bin", 512)
        write(File(images), "b${FileManager.JPG_SUFFIX}", 512)
        write(app.cacheDir, "c.bin", 512)
        // the internal cache passed again is still counted once
        assertEquals("1.50MB", FileManager.getTotalCacheSize(app, root, images, app.cacheDir.absolutePath))

        listOf(root, images).forEach { FileManager.delAllFile(it) }
        FileManager.deleteCache()
        assertEquals("0KB", FileManager.getTotalCacheSize(app, root, images))
        // Clearing removes the folder's contents, but the folder itself must still exist as a
        // directory.
        assertTrue(File(images).isDirectory)
    }
}
