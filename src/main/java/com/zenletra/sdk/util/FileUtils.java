/*
 * Reads, writes, checks and deletes whole files by path, and reports failure as false or null
 * instead of throwing IOException.
 */
package com.zenletra.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {

    public static boolean exists(String path) {
        // A directory at the path counts as absent.
        return new File(path).isFile();
    }

    public static boolean delete(String path) {
        File f = new File(path);
        // A path that is already absent counts as deleted.
        return !f.exists() || f.delete();
    }

    public static boolean writeFile(String path, byte[] data) {
        File f = new File(path);
        File dir = f.getParentFile();
        // Missing parent directories are created first; if mkdirs fails, nothing is written.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try {
            // Files.write replaces any content the file had.
            Files.write(f.toPath(), data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** null when the file is absent or unreadable. */
    public static byte[] readFile(String path) {
        try {
            return exists(path) ? Files.readAllBytes(new File(path).toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
