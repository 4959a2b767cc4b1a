// Stand-in for AndroidPicker's crop options. The stand-in crops without a crop screen: the largest centred area of
// the aspect ratio, scaled down to fit the requested size, masked to an oval for CropShape.OVAL. Guidelines and
// multi-touch belong to a crop screen and are accepted only.
package com.github.gzuliyujiang.imagepicker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class ActivityBuilder {
    private boolean fixAspectRatio;
    private int aspectX = 1, aspectY = 1, requestedWidth, requestedHeight;
    CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;

    public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
        return this;
    }

    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        return this;
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
        cropShape = shape;
        return this;
    }

    public ActivityBuilder setRequestedSize(int width, int height) {
        requestedWidth = width;
        requestedHeight = height;
        return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fix) {
        fixAspectRatio = fix;
        return this;
    }

    public ActivityBuilder setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    Bitmap crop(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        if (fixAspectRatio && aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) w = h * aspectX / aspectY;
            else h = w * aspectY / aspectX;
        }
        Bitmap out = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        if (requestedWidth > 0 && requestedHeight > 0 && (w > requestedWidth || h > requestedHeight)) {
            float scale = Math.min(requestedWidth / (float) w, requestedHeight / (float) h);
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        if (cropShape == CropImageView.CropShape.OVAL) {
            Bitmap oval = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(oval);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, out.getWidth(), out.getHeight()), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(out, 0, 0, paint);
            out = oval;
        }
        return out;
    }
}
