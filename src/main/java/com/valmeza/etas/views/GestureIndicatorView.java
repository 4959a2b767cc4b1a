/*
 * Draws one filled circle, centred and as wide as the shorter side allows, in one of two colours
 * picked by the display mode: PROMPT uses the linkage colour and DEFAULT the default colour.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** One dot of the small preview of the gesture being set. */
public class GestureIndicatorView extends View {
    public enum DisplayMode {DEFAULT, PROMPT}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both colours stay 0 until set, and ARGB 0 is fully transparent, so an unset colour draws
     * nothing visible.
     */
    private int defaultColor;
    private int linkageColor;
    private DisplayMode mode = DisplayMode.DEFAULT;

    public GestureIndicatorView(Context context) {
        super(context);
    }

    public void setDefaultColor(int color) {
        defaultColor = color;
    }

    public void setLinkageColor(int color) {
        linkageColor = color;
    }

    /**
     * Only this setter calls invalidate; a colour set through the other setters shows on the next
     * redraw, such as the one this call triggers.
     */
    public void setDisplayMode(DisplayMode mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(mode == DisplayMode.PROMPT ? linkageColor : defaultColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
