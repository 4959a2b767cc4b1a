package com.talnonex.framework.weights.subscaleview;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * What SubsamplingScaleImageView shows: a Uri (file, content, android.resource or
 * file:///android_asset/ form), read in parts by a region decoder, or a Bitmap already in memory.
 */
public final class ImageSource {
    static final String ASSET_PREFIX = "file:///android_asset/";

    private final Uri uri;
    private final Bitmap bitmap;

    private ImageSource(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    /** A plain path without a scheme is taken as a file. */
    @NonNull
    public static ImageSource uri(@NonNull String uri) {
        if (!uri.contains("://")) {
            uri = "file:///" + (uri.startsWith("/") ? uri.substring(1) : uri);
        }
        return new ImageSource(Uri.parse(uri), null);
    }

    @NonNull
    public static ImageSource uri(@NonNull Uri uri) {
        return new ImageSource(uri, null);
    }

    /** A drawable resource of the app package; resolved against the view's context. */
    @NonNull
    public static ImageSource resource(int resId) {
        return new ImageSource(Uri.parse("android.resource:///" + resId), null);
    }

    @NonNull
    public static ImageSource asset(@NonNull String assetName) {
        return new ImageSource(Uri.parse(ASSET_PREFIX + assetName), null);
    }

    @NonNull
    public static ImageSource bitmap(@NonNull Bitmap bitmap) {
        return new ImageSource(null, bitmap);
    }

    Uri getUri() {
        return uri;
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
