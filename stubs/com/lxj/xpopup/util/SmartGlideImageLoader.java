// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: image viewer loader backed by
// Glide, showing errorImg when an image fails to load.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {

    private final boolean highQuality;
    private final int errorImg;

    /** highQuality loads each image at its full size instead of the view's size. */
    public SmartGlideImageLoader(boolean highQuality, int errorImg) {
        this.highQuality = highQuality;
        this.errorImg = errorImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(uri);
        if (errorImg != 0) request = request.error(errorImg);
        if (highQuality) request = request.override(Target.SIZE_ORIGINAL);
        request.into(imageView);
    }
}
