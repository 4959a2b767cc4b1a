package com.talnonex.framework.weights.subscaleview.decoder;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads rectangles of an image with BitmapRegionDecoder. Calls are serialised on this object, as
 * the view decodes tiles on a worker thread while it may recycle the decoder on the main thread.
 */
public class DefaultImageRegionDecoder implements ImageRegionDecoder {
    private BitmapRegionDecoder decoder;

    @Nullable
    @Override
    public synchronized Point init(Context context, @NonNull Uri uri) throws Exception {
        try (InputStream in = open(context, uri)) {
            decoder = BitmapRegionDecoder.newInstance(in, false);
        }
        return decoder == null ? null : new Point(decoder.getWidth(), decoder.getHeight());
    }

    @Nullable
    @Override
    public synchronized Bitmap decodeRegion(@NonNull Rect sRect, int sampleSize) {
        if (!isReady()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return decoder.decodeRegion(sRect, options);
    }

    @Override
    public synchronized boolean isReady() {
        return decoder != null && !decoder.isRecycled();
    }

    @Override
    public synchronized void recycle() {
        if (decoder != null) decoder.recycle();
        decoder = null;
    }

    /**
     * Opens file:///android_asset/ paths from the assets, android.resource:///id (no package) from
     * the context's resources, and everything else through the ContentResolver.
     */
    static InputStream open(Context context, Uri uri) throws IOException {
        String s = uri.toString();
        if (s.startsWith("file:///android_asset/")) {
            return context.getAssets().open(s.substring("file:///android_asset/".length()));
        }
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())
                && (uri.getAuthority() == null || uri.getAuthority().isEmpty())) {
            List<String> segments = uri.getPathSegments();
            return context.getResources().openRawResource(Integer.parseInt(segments.get(segments.size() - 1)));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(s);
        return in;
    }
}
