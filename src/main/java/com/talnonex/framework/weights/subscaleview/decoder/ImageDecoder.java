/*
 * Contract for decoding a whole Bitmap from a Uri; the result may be null, and decoding may throw
 * any Exception.
 */
package com.talnonex.framework.weights.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageDecoder {
    @Nullable
    Bitmap decode(Context context, @NonNull Uri uri) throws Exception;
}
