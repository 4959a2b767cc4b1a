/*
 * A KeyboardView that, after the default drawing, paints blank (KEY_EMPTY) and delete keys again
 * with their own backgrounds and an icon fitted to the key. The delete icon comes from
 * setDelDrawable, which CustomKeyboard calls during setup; when it is null, the delete key keeps
 * whatever icon the layout gave it.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.valmeza.etas.R;

public class CustomKeyboardView extends KeyboardView {

    /**
     * An icon is drawn at its intrinsic size only if the key is at least this many times larger in
     * both width and height.
     */
    private static final int ICON_SCALE = 2;
    private Context mContext;
    private Drawable delDrawable;

    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initResources(context);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    private void initResources(Context context) {
        mContext = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The default pass draws first, so the custom painting below covers it for the special
        // keys.
        super.onDraw(canvas);

        // An exception is logged and ends the loop, so keys after the failing one are not
        // repainted.
        try {
            for (Keyboard.Key key : getKeyboard().getKeys()) {

                if (key.codes[0] != CustomKeyboard.KEY_EMPTY && key.codes[0] != Keyboard.KEYCODE_DELETE) {
                    continue;
                }
                //自定义key
                drawSpecialKey(canvas, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 自定义空按钮以及删除按钮
     */
    private void drawSpecialKey(Canvas canvas, Keyboard.Key key) {
        if (key.codes[0] == CustomKeyboard.KEY_EMPTY) {
            drawBackground(key, canvas, R.color.keyboard_empty_key_normal_color);
            drawTextAndIcon(canvas, key, null);
        } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            drawBackground(key, canvas, R.drawable.keyboard_del_btn);
            drawTextAndIcon(canvas, key, delDrawable);
        }
    }

    /**
     * 画按键背景
     */
    private void drawBackground(Keyboard.Key key, Canvas canvas, int drawableId) {

        Drawable npd = mContext.getResources().getDrawable(drawableId);
        int[] drawableState = key.getCurrentDrawableState();
        // Both callers pass nonzero codes (KEY_EMPTY and KEYCODE_DELETE), so the key's pressed
        // state is always applied, letting a selector drawable show it.
        if (key.codes[0] != 0) {
            npd.setState(drawableState);
        }
        npd.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        npd.draw(canvas);
    }


    /**
     * 自动适配文本和按钮大小
     */
    private void drawTextAndIcon(Canvas canvas, Keyboard.Key key, Drawable iconDrawable) {
        try {
            Rect bounds = new Rect();
            Paint paint = new Paint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT);
            // 画字
            if (key.label != null) {
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
                // Align CENTER puts the x at the key centre; adding half the text height to the
                // vertical centre centres the baseline-drawn text.
                canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
            }
            if (iconDrawable != null) {
                // The assignment stays on the key object, so later draws reuse this icon.
                key.icon = iconDrawable;
            }

            // 画图标
            if (key.icon != null) {
                int iconHeight = key.icon.getIntrinsicHeight();
                int iconWidth = key.icon.getIntrinsicWidth();

                // 按钮足够大
                if (key.width >= iconWidth * ICON_SCALE && key.height >= iconHeight * ICON_SCALE) {

                    setIconSize(canvas, key, iconWidth, iconHeight);
                } else {// 按钮小，等比缩小
                    double ratio1 = iconWidth * 1.0 / key.width;

                    if ((int) (iconHeight / ratio1) <= key.height) {
                        setIconSize(canvas, key, key.width / 2, (int) (iconHeight / ratio1) / 2);
                    } else {
                        double ratio2 = iconHeight * 1.0 / key.height;
                        setIconSize(canvas, key, (int) (iconWidth / ratio2) / 2, key.height / 2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setIconSize(Canvas canvas, Keyboard.Key key, int width, int height) {
        // Centres a box of the given size in the key; a key at x 0, width 80, with width 30 gives
        // left 25 and right 55.
        int dstLeft = key.x + (key.width - width) / 2;
        int dstTop = key.y + (key.height - height) / 2;
        int dstRight = key.x + (key.width + width) / 2;
        int dstBottom = key.y + (key.height + height) / 2;

        key.icon.setBounds(dstLeft, dstTop, dstRight, dstBottom);
        key.icon.draw(canvas);
    }

    /**
     * 设置删除按钮icon
     */
    public void setDelDrawable(Drawable delDrawable) {
        this.delDrawable = delDrawable;
    }
}
