package com.talnonex.framework.weights.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Decodes a whole image with BitmapFactory; used where the region decoder cannot read the format.
 */
public class DefaultImageDecoder implements ImageDecoder {
    @Nullable
    @Override
    public Bitmap decode(Context context, @NonNull Uri uri) throws Exception {
        try (InputStream in = DefaultImageRegionDecoder.open(context, uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
