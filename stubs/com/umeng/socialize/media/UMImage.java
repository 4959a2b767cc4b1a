// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: an image to share,
// given by URL or drawable resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    /** The image's URL, or null for a resource image. */
    public String toUrl() {
        return url;
    }

    /** The image's resource id, or 0 for a URL image. */
    public int getResId() {
        return resId;
    }
}
