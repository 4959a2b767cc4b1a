/*
 * Touch-driven 3x3 pattern pad drawn on a single View. On finger down it clears any earlier
 * pattern and tells the listener that a pattern started. As the finger moves, each cell it comes
 * near is added once, in order, and on lift a copy of that ordered list goes to the listener. The
 * host then shows the outcome with setPattern, or schedules a later reset with
 * postPatternRunnable, and the next touch cancels any such scheduled change. The same pattern list
 * and mode are shared between touch handling and onDraw.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** 3x3 gesture pad. Cells are numbered 1..9 row by row; the drawn cells go to the listener when the finger lifts. */
public class GestureLockViewGroup extends View {
    private static final int GRID = 3;

    public enum DisplayMode {DEFAULT, ERROR}

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Integer> pattern);
    }

    /**
     * Cells in the order they were hit, each 1..9 and at most once, so the list never holds more
     * than nine entries.
     */
    private final List<Integer> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * ERROR paints the hit cells and the path red; DEFAULT paints them blue.
     */
    private DisplayMode mode = DisplayMode.DEFAULT;
    private boolean showPath = true;
    private OnPatternListener listener;
    /**
     * At most one pending delayed mode change, kept so it can be removed before it runs.
     */
    private Runnable patternRunnable;

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the path lines use this width; circles are drawn with the paint's default FILL
        // style.
        paint.setStrokeWidth(8f);
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** DEFAULT also clears the drawn cells. */
    public void setPattern(DisplayMode mode) {
        this.mode = mode;
        // ERROR keeps the cells, so the pattern just drawn stays visible in red.
        if (mode == DisplayMode.DEFAULT) {
            pattern.clear();
        }
        invalidate();
    }

    public void postPatternRunnable(final DisplayMode mode, long delayMs) {
        // The earlier scheduled change is cancelled first, so only the latest request runs: two
        // calls within the delay leave only the second one pending.
        removePatternRunnable();
        patternRunnable = () -> setPattern(mode);
        postDelayed(patternRunnable, delayMs);
    }

    public void removePatternRunnable() {
        if (patternRunnable != null) {
            removeCallbacks(patternRunnable);
            patternRunnable = null;
        }
    }

    private int cellAt(float x, float y) {
        float w = getWidth() / (float) GRID, h = getHeight() / (float) GRID;
        // Example on a 300x300 view: w = h = 100, and touch (250, 40) gives col 2, row 0. The
        // centre is (250, 50) at distance 10, which is within 35, so the result is cell 3. Touch
        // (20, 20) is 42.4 from (50, 50) and gives -1. The hit radius is 0.35 of the shorter cell
        // side, slightly more than the drawn 0.3.
        int col = (int) (x / w), row = (int) (y / h);
        // Casting truncates toward zero, so x = -50 gives col 0; the explicit x < 0 and y < 0
        // checks are what reject touches left of or above the pad.
        if (x < 0 || y < 0 || col >= GRID || row >= GRID) {
            return -1;
        }
        double d = Math.hypot(x - (col + 0.5f) * w, y - (row + 0.5f) * h);
        return d <= Math.min(w, h) * 0.35 ? row * GRID + col + 1 : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending reset from the last attempt so it cannot clear the new pattern
                // while it is being drawn.
                removePatternRunnable();
                setPattern(DisplayMode.DEFAULT);
                if (listener != null) {
                    listener.onPatternStart();
                }
                // fall through: the first cell may be under the finger already
            case MotionEvent.ACTION_MOVE:
                int cell = cellAt(event.getX(), event.getY());
                // A miss returns -1 and is skipped, and contains keeps each cell once, so crossing
                // back over a cell adds nothing. A cell is added only when the finger enters its
                // hit circle, not because it lies between two hit cells.
                if (cell > 0 && !pattern.contains(cell)) {
                    pattern.add(cell);
                    invalidate();
                }
                // Returning true for DOWN is what keeps the following MOVE and UP events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
                // An empty pattern reports nothing on lift. The cells are not cleared here, so
                // they stay drawn until setPattern(DEFAULT) or the next touch.
                if (listener != null && !pattern.isEmpty()) {
                    // A copy is passed so the listener's list survives the clear done on the next
                    // touch.
                    listener.onPatternComplete(new ArrayList<>(pattern));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) GRID, h = getHeight() / (float) GRID, r = Math.min(w, h) * 0.3f;
        int on = mode == DisplayMode.ERROR ? Color.RED : Color.rgb(0x1E, 0x88, 0xE5);
        for (int i = 0; i < GRID * GRID; i++) {
            paint.setColor(pattern.contains(i + 1) ? on : Color.LTGRAY);
            // Index i 0..8 maps to column i % 3 and row i / 3; for example i = 5 is column 2, row
            // 1, which is cell 6.
            canvas.drawCircle((i % GRID + 0.5f) * w, (i / GRID + 0.5f) * h, r, paint);
        }
        if (!showPath) {
            return;
        }
        paint.setColor(on);
        // One segment per consecutive pair, so n cells give n - 1 lines and a single cell gives
        // none. The lines are drawn after the circles and so lie over them.
        for (int i = 1; i < pattern.size(); i++) {
            // Cells are 1-based, while the grid arithmetic uses 0-based indexes.
            int a = pattern.get(i - 1) - 1, b = pattern.get(i) - 1;
            canvas.drawLine((a % GRID + 0.5f) * w, (a / GRID + 0.5f) * h, (b % GRID + 0.5f) * w, (b / GRID + 0.5f) * h, paint);
        }
    }
}
