// Stand-in for AndroidPicker's image pick callback.
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public interface PickCallback {
    /** The picked image as a file in the app's cache, cropped when the pick asked for it. */
    void onCropImage(Uri imageUri);

    void cropConfig(ActivityBuilder builder);

    void onPermissionDenied(String[] permissions, String message);
}
