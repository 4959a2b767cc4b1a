/*
 * Contract for decoding parts of an image: init prepares from a Uri, isReady reports status,
 * decodeRegion returns a Bitmap for a rectangle, and recycle releases resources.
 */
package com.talnonex.framework.weights.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageRegionDecoder {
    @Nullable
    Point init(Context context, @NonNull Uri uri) throws Exception;

    @Nullable
    Bitmap decodeRegion(@NonNull Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
