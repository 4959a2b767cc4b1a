// Stand-in for the PictureSelector sandbox engine the app names (not part of the library): copies each picked file
// (a content:// Uri or a path) into the app's own files, Sandbox/, and answers the copy's path (null if it failed).
package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MSandboxFileEngine implements UriToFileTransformEngine {
    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        String copied = null;
        try {
            File dir = new File(context.getFilesDir(), "Sandbox");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
            Uri uri = Uri.parse(srcPath);
            String name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
            File out = new File(dir, System.currentTimeMillis() + "_" + name);
            try (InputStream in = "content".equals(uri.getScheme()) ? context.getContentResolver().openInputStream(uri)
                    : new FileInputStream("file".equals(uri.getScheme()) ? uri.getPath() : srcPath);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) throw new IOException("cannot open " + srcPath);
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            }
            copied = out.getAbsolutePath();
        } catch (IOException e) {
            Log.e("MSandboxFileEngine", "copy failed: " + srcPath, e);
        }
        if (call != null) call.onCallback(srcPath, copied);
    }
}
