// Stand-in for AndroidPicker's image picker: sends the system's ACTION_IMAGE_CAPTURE / ACTION_PICK intents and, from
// their result (forwarded through onActivityResult), writes the image (cropped per cropConfig when asked) to the app's
// cache and hands its file Uri to onCropImage. A cancelled pick calls nothing.
package com.github.gzuliyujiang.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePicker {
    static final int REQUEST_CAMERA = 0x1A01, REQUEST_GALLERY = 0x1A02;
    private static final ImagePicker INSTANCE = new ImagePicker();
    private PickCallback callback;
    private boolean crop;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void startCamera(Activity activity, boolean crop, PickCallback callback) {
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA, crop, callback);
    }

    public void startGallery(Activity activity, boolean crop, PickCallback callback) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        start(activity, pick, REQUEST_GALLERY, crop, callback);
    }

    private void start(Activity activity, Intent intent, int request, boolean crop, PickCallback callback) {
        this.callback = callback;
        this.crop = crop;
        try {
            activity.startActivityForResult(intent, request);
        } catch (SecurityException e) {
            this.callback = null;
            callback.onPermissionDenied(new String[]{Manifest.permission.CAMERA}, e.getMessage());
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) return;
        PickCallback cb = callback;
        callback = null;
        if (cb == null || resultCode != Activity.RESULT_OK || data == null) return;
        try {
            Bitmap image;
            if (requestCode == REQUEST_CAMERA) {
                // The camera intent is sent without EXTRA_OUTPUT, so the "data" extra holds only
                // the small thumbnail bitmap the platform returns in that case. A camera pick here
                // is therefore a low-resolution image, unlike the library, which works from the
                // full-size photo.
                image = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            } else {
                Uri uri = data.getData();
                if (uri == null) return;
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    image = BitmapFactory.decodeStream(in);
                }
            }
            if (image == null) return;
            ActivityBuilder options = new ActivityBuilder();
            if (crop) {
                cb.cropConfig(options);
                image = options.crop(image);
            }
            boolean png = options.cropShape == CropImageView.CropShape.OVAL;
            File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                image.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            cb.onCropImage(Uri.fromFile(file));
        } catch (IOException e) {
            Log.e("ImagePicker", "cannot read the picked image", e);
        }
    }
}
