/*
 * Maps source pixels to the view with one scale and a translation, vTranslate: a source point s
 * appears at s*scale + vTranslate inside the padding. setImage starts decoding on one worker
 * thread shared by all instances. Results come back through the main-thread handler and are kept
 * only if the generation counter still matches. onDraw places the image on its first draw and
 * requests the base layer, then draws it stretched over the image's rectangle with finer tiles on
 * top. Gestures change scale and vTranslate through zoomAbout and fitToBounds, and each draw calls
 * refreshTiles to decode or free tiles for the new view.
 */
package com.talnonex.framework.weights.subscaleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.framework.R;
import com.talnonex.framework.weights.subscaleview.decoder.DecoderFactory;
import com.talnonex.framework.weights.subscaleview.decoder.DefaultImageDecoder;
import com.talnonex.framework.weights.subscaleview.decoder.DefaultImageRegionDecoder;
import com.talnonex.framework.weights.subscaleview.decoder.ImageDecoder;
import com.talnonex.framework.weights.subscaleview.decoder.ImageRegionDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image that may be far larger than the screen, with pan, pinch zoom and double-tap zoom.
 * A Uri source is read through an ImageRegionDecoder: a base layer of the whole image is decoded at
 * a sample size that fits the view (and stays under MAX_BITMAP_SIDE), and when zoomed in beyond it,
 * only the tiles that cover the view are decoded at the finer sample size, on a worker thread.
 * Where the region decoder cannot read the source, the ImageDecoder decodes it whole.
 * Scale is screen pixels per source pixel; scale 1 shows the source at its own size.
 */
public class SubsamplingScaleImageView extends View {
    /** Fits the whole image inside the view. */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** Fills the view, cropping the overflow evenly. */
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    /** Uses the scale set by setMinScale. */
    public static final int SCALE_TYPE_CUSTOM = 3;
    /** Fills the view like CENTER_CROP, showing the top-left part first. */
    public static final int SCALE_TYPE_START = 4;

    /**
     * The base layer's sample size is doubled until both decoded sides are at most this many
     * pixels.
     */
    private static final int MAX_BITMAP_SIDE = 4096;
    /**
     * A single thread, so decodes from every instance run one at a time in the order they were
     * queued.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Worker results are posted here, so view fields are only changed on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filtering smooths bitmaps drawn larger or smaller than their pixel size.
     */
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn under the base layer only when given a colour other than transparent.
     */
    private final Paint tileBgPaint = new Paint();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    /**
     * Read on the worker thread when a setImage decode runs.
     */
    private DecoderFactory<? extends ImageDecoder> bitmapDecoderFactory = DefaultImageDecoder::new;
    private DecoderFactory<? extends ImageRegionDecoder> regionDecoderFactory = DefaultImageRegionDecoder::new;

    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    /**
     * Used only with SCALE_TYPE_CUSTOM, and only when greater than 0.
     */
    private float customMinScale = 1f;
    /**
     * The effective maximum is the larger of this value and minScale(), so zoom is never capped
     * below the fitting scale.
     */
    private float maxScale = 2f;
    private boolean panEnabled = true;
    private boolean zoomEnabled = true;
    private boolean quickScaleEnabled = true;

    /** Bumped by every setImage/recycle so late results from an older source are dropped. */
    private int generation;
    /**
     * Present only for sources it could open. Bitmap sources and whole-image decodes leave it
     * null, and then no tiles are made.
     */
    private ImageRegionDecoder regionDecoder;
    /**
     * Source size in pixels. A value of 0 means there is no image yet.
     */
    private int sWidth;
    private int sHeight;
    private Bitmap baseBitmap;
    /**
     * A value of 0 means the base layer has not been requested. loadBase sets it before decoding,
     * so onDraw asks only once per source.
     */
    private int baseSample;
    /**
     * True only for bitmaps this view decoded. A bitmap passed in through ImageSource.bitmap is
     * not recycled here.
     */
    private boolean baseOwned;
    private float scale;
    /**
     * The view position of the source's top-left corner, measured from the padding edge.
     */
    private final PointF vTranslate = new PointF();
    /**
     * While false, the next onDraw resets scale and translation. Size changes, a new scale type
     * and recycle clear it.
     */
    private boolean placed;

    /**
     * The sample size the current tile grid was built for. A value of 0 means there is no grid.
     */
    private int tileSample;
    private final List<Tile> tiles = new ArrayList<>();
    private final RectF tmpRect = new RectF();

    /**
     * sRect is in source pixels. The loading flag stops a second decode of the same tile while one
     * is pending.
     */
    private static final class Tile {
        final Rect sRect;
        Bitmap bitmap;
        boolean loading;

        Tile(Rect sRect) {
            this.sRect = sRect;
        }
    }

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tileBgPaint.setColor(Color.TRANSPARENT);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float dx, float dy) {
                if (!panEnabled || !isReady()) return false;
                float oldX = vTranslate.x;
                float oldY = vTranslate.y;
                // dx and dy are the distance moved since the last event (previous minus current),
                // so they are subtracted to make the image follow the finger.
                vTranslate.offset(-dx, -dy);
                fitToBounds();
                // Compared after clamping, so pushing against an edge counts as no movement.
                boolean moved = oldX != vTranslate.x || oldY != vTranslate.y;
                // The parent may take the gesture once the image cannot move any further this way.
                disallowParentIntercept(moved);
                invalidate();
                return moved;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (!zoomEnabled || !quickScaleEnabled || !isReady()) return false;
                float min = minScale();
                // Below the midpoint it zooms to the maximum, otherwise back to the minimum. For
                // example, with min 0.25 and max 2 the midpoint is 1.125, so 0.25 goes to 2 and 2
                // goes back to 0.25.
                float target = scale < (min + maxScale()) / 2 ? maxScale() : min;
                // Passed as a factor because zoomAbout multiplies the current scale by it.
                zoomAbout(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                // Fires only for a tap that did not become a double tap, and runs the view's click
                // listener.
                return performClick();
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                if (!zoomEnabled || !isReady()) return false;
                disallowParentIntercept(true);
                // Each scale factor is relative to the previous event, so multiplying by it step
                // by step follows the pinch.
                zoomAbout(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SubsamplingScaleImageView);
            panEnabled = a.getBoolean(R.styleable.SubsamplingScaleImageView_panEnabled, true);
            zoomEnabled = a.getBoolean(R.styleable.SubsamplingScaleImageView_zoomEnabled, true);
            quickScaleEnabled = a.getBoolean(R.styleable.SubsamplingScaleImageView_quickScaleEnabled, true);
            tileBgPaint.setColor(a.getColor(R.styleable.SubsamplingScaleImageView_tileBackgroundColor, Color.TRANSPARENT));
            String asset = a.getString(R.styleable.SubsamplingScaleImageView_assetName);
            int src = a.getResourceId(R.styleable.SubsamplingScaleImageView_src, 0);
            a.recycle();
            // When both are set, assetName wins over src.
            if (asset != null && !asset.isEmpty()) {
                setImage(ImageSource.asset(asset));
            } else if (src != 0) {
                setImage(ImageSource.resource(src));
            }
        }
    }

    public final void setBitmapDecoderFactory(@NonNull DecoderFactory<? extends ImageDecoder> factory) {
        bitmapDecoderFactory = factory;
    }

    public final void setRegionDecoderFactory(@NonNull DecoderFactory<? extends ImageRegionDecoder> factory) {
        regionDecoderFactory = factory;
    }

    public final void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        // Makes the next draw place the image again with the new rule.
        placed = false;
        invalidate();
    }

    public final void setMinScale(float minScale) {
        // Neither places the image again nor redraws. It applies at the next placement or the next
        // zoom clamp.
        customMinScale = minScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public final void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public final void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    /** True once the image's size and base layer are known and it can be drawn. */
    public final boolean isReady() {
        // A Uri source gets its base layer only after the first draw, so gestures are ignored
        // until then.
        return baseBitmap != null && sWidth > 0 && sHeight > 0;
    }

    public final int getSWidth() {
        return sWidth;
    }

    public final int getSHeight() {
        return sHeight;
    }

    public final float getScale() {
        return scale;
    }

    /** Replaces the image; null only clears the view. */
    public final void setImage(@Nullable ImageSource source) {
        // recycle bumps the generation first, so work still running for the previous source is
        // dropped when it returns.
        recycle();
        if (source == null) return;
        final int gen = generation;
        // A bitmap source becomes the base layer at sample 1 straight away, with no decoder and no
        // tiles.
        if (source.getBitmap() != null) {
            sWidth = source.getBitmap().getWidth();
            sHeight = source.getBitmap().getHeight();
            baseBitmap = source.getBitmap();
            baseSample = 1;
            baseOwned = false;
            invalidate();
            return;
        }
        final Uri uri = source.getUri();
        final Context context = getContext();
        // Tries the region decoder first. A thrown exception or a non-positive size falls back to
        // decoding the whole image.
        EXECUTOR.execute(() -> {
            ImageRegionDecoder decoder = null;
            Point size = null;
            Bitmap full = null;
            try {
                decoder = regionDecoderFactory.make();
                size = decoder.init(context, uri);
            } catch (Exception ignored) {
                size = null;
            }
            if (size == null || size.x <= 0 || size.y <= 0) {
                // The failed region decoder is released before the fallback.
                if (decoder != null) decoder.recycle();
                decoder = null;
                try {
                    full = bitmapDecoderFactory.make().decode(context, uri);
                } catch (Exception ignored) {
                    full = null;
                }
            }
            final ImageRegionDecoder readyDecoder = decoder;
            final Point readySize = size;
            final Bitmap readyFull = full;
            mainHandler.post(() -> {
                // The source changed while decoding, so the new decoder is released instead of
                // kept.
                if (gen != generation) {
                    if (readyDecoder != null) readyDecoder.recycle();
                    return;
                }
                if (readyDecoder != null) {
                    regionDecoder = readyDecoder;
                    sWidth = readySize.x;
                    sHeight = readySize.y;
                    // Layout is redone because a wrap_content side depends on the size. The base
                    // layer is requested by the next onDraw, since baseBitmap is still null and
                    // baseSample 0.
                    requestLayout();
                    invalidate();
                } else if (readyFull != null) {
                    sWidth = readyFull.getWidth();
                    sHeight = readyFull.getHeight();
                    baseBitmap = readyFull;
                    baseSample = 1;
                    baseOwned = true;
                    invalidate();
                }
            });
        });
    }

    /** Drops the image, its decoder and every decoded bitmap. */
    public void recycle() {
        // Any decode already queued or running will see a different generation and discard its
        // result.
        generation++;
        if (regionDecoder != null) {
            final ImageRegionDecoder old = regionDecoder;
            // Queued on the single worker thread, so the release runs after decodes already queued
            // for this decoder.
            EXECUTOR.execute(old::recycle);
        }
        regionDecoder = null;
        if (baseOwned && baseBitmap != null) baseBitmap.recycle();
        baseBitmap = null;
        baseOwned = false;
        baseSample = 0;
        clearTiles();
        sWidth = 0;
        sHeight = 0;
        scale = 0;
        placed = false;
        invalidate();
    }

    private void clearTiles() {
        for (Tile tile : tiles) {
            if (tile.bitmap != null) tile.bitmap.recycle();
        }
        tiles.clear();
        // Resetting the sample makes the next refreshTiles build a fresh grid.
        tileSample = 0;
    }

    private int viewWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float minScale() {
        // For example, with a 1000x2000 view and a 4000x3000 image, sx is 0.25 and sy about 0.67.
        // CENTER_INSIDE picks 0.25, showing the whole image, while CENTER_CROP picks 0.67.
        float sx = viewWidth() / (float) sWidth;
        float sy = viewHeight() / (float) sHeight;
        switch (minimumScaleType) {
            case SCALE_TYPE_CENTER_CROP:
            case SCALE_TYPE_START:
                return Math.max(sx, sy);
            case SCALE_TYPE_CUSTOM:
                return customMinScale > 0 ? customMinScale : Math.min(sx, sy);
            default:
                return Math.min(sx, sy);
        }
    }

    private float maxScale() {
        return Math.max(minScale(), maxScale);
    }

    /** The largest power of two no greater than the source pixels drawn per screen pixel. */
    private static int sampleFor(float scale) {
        // Scale 0.3 means 3.33 source pixels per screen pixel, which gives sample 2. Scale 1 or
        // above, or 0, gives 1.
        int sample = 1;
        while (scale > 0 && sample * 2 <= 1f / scale) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Keeps the image over the view: an image smaller than the view along an axis is centred on
     * it, a larger one cannot leave a gap at either edge.
     */
    private void fitToBounds() {
        // Each axis is fitted on its own, so one axis can be centred while the other is clamped.
        vTranslate.x = fitAxis(vTranslate.x, sWidth * scale, viewWidth());
        vTranslate.y = fitAxis(vTranslate.y, sHeight * scale, viewHeight());
    }

    private static float fitAxis(float translate, float scaled, int view) {
        if (scaled <= view) return (view - scaled) / 2f;
        // For example, with a 1000px view and a 1500px image, translate stays within -500..0.
        return Math.max(view - scaled, Math.min(0f, translate));
    }

    private void zoomAbout(float factor, float focusX, float focusY) {
        // Focus coordinates are made relative to the padding edge, like vTranslate.
        float fx = focusX - getPaddingLeft();
        float fy = focusY - getPaddingTop();
        float newScale = Math.max(minScale(), Math.min(maxScale(), scale * factor));
        // The source point under the focus, found with the old scale.
        float sx = (fx - vTranslate.x) / scale;
        float sy = (fy - vTranslate.y) / scale;
        scale = newScale;
        // Moves the image so that point stays under the focus. For example, at scale 1 with
        // translate 0 and focus 100, zooming to 2 gives translate -100, and source 100 still shows
        // at 100. fitToBounds may then shift it back inside the edges.
        vTranslate.set(fx - sx * scale, fy - sy * scale);
        fitToBounds();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The next draw places the image again for the new size.
        placed = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A wrap_content side follows the image's aspect ratio once its size is known.
        if (sWidth > 0 && sHeight > 0) {
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // Uses long arithmetic so large sizes do not overflow. For example, an exact width
                // of 1080 with a 4000x3000 image asks for a height of 810.
                int wanted = (int) ((long) width * sHeight / sWidth);
                height = heightMode == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
            } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                int wanted = (int) ((long) height * sWidth / sHeight);
                width = widthMode == MeasureSpec.AT_MOST ? Math.min(wanted, width) : wanted;
            }
        }
        // Until the image size is known, the spec sizes are used as given.
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn or requested until the image size is known and the view has room inside
        // its padding.
        if (sWidth <= 0 || sHeight <= 0 || viewWidth() <= 0 || viewHeight() <= 0) return;
        if (!placed) {
            // The first placement uses the minimum scale and centres the image. START begins at
            // the top-left, but fitToBounds still centres any axis that fits.
            scale = minScale();
            vTranslate.set(0f, 0f);
            if (minimumScaleType != SCALE_TYPE_START) {
                vTranslate.set((viewWidth() - sWidth * scale) / 2f, (viewHeight() - sHeight * scale) / 2f);
            }
            fitToBounds();
            placed = true;
        }
        if (baseBitmap == null) {
            // baseSample 0 marks the base layer as not yet requested.
            if (regionDecoder != null && baseSample == 0) loadBase();
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.clipRect(0, 0, viewWidth(), viewHeight());
        toView(0, 0, sWidth, sHeight, tmpRect);
        if (tileBgPaint.getColor() != Color.TRANSPARENT) canvas.drawRect(tmpRect, tileBgPaint);
        // The coarse base layer stretched over the whole image, so every area shows something
        // while tiles load.
        canvas.drawBitmap(baseBitmap, null, tmpRect, bitmapPaint);
        // Runs before tiles are drawn. Any decodes it starts call invalidate when they arrive.
        refreshTiles();
        for (Tile tile : tiles) {
            if (tile.bitmap != null && !tile.bitmap.isRecycled()) {
                toView(tile.sRect.left, tile.sRect.top, tile.sRect.right, tile.sRect.bottom, tmpRect);
                canvas.drawBitmap(tile.bitmap, null, tmpRect, bitmapPaint);
            }
        }
        canvas.restore();
    }

    private void toView(float left, float top, float right, float bottom, RectF out) {
        out.set(left * scale + vTranslate.x, top * scale + vTranslate.y,
                right * scale + vTranslate.x, bottom * scale + vTranslate.y);
    }

    /** Decodes the whole image once, coarse enough to fit the view and a bitmap's size limit. */
    private void loadBase() {
        // Starts from the sample the minimum scale needs, then doubles until it fits. For example,
        // a 20000x15000 image at min scale 0.2 gives sample 4, which is 5000 wide and too big, so
        // it becomes 8: 2500x1875.
        int sample = sampleFor(minScale());
        while (sWidth / sample > MAX_BITMAP_SIDE || sHeight / sample > MAX_BITMAP_SIDE) {
            sample *= 2;
        }
        // Set before decoding, so later draws do not ask again. A null result leaves baseBitmap
        // null with this set, so the base layer is not requested again for the source.
        baseSample = sample;
        final int gen = generation;
        final ImageRegionDecoder decoder = regionDecoder;
        final Rect all = new Rect(0, 0, sWidth, sHeight);
        final int useSample = sample;
        EXECUTOR.execute(() -> {
            // Uses the decoder captured on the main thread, not the field, which may change
            // meanwhile.
            Bitmap bitmap = decoder.isReady() ? decoder.decodeRegion(all, useSample) : null;
            mainHandler.post(() -> {
                if (gen != generation) {
                    if (bitmap != null) bitmap.recycle();
                    return;
                }
                baseBitmap = bitmap;
                baseOwned = true;
                invalidate();
            });
        });
    }

    /**
     * Keeps the tiles for the sample size the current scale needs: a grid whose cells decode to
     * about the view's size. Visible cells are decoded, cells out of view are freed. At the base
     * layer's sample size or coarser no tiles are needed.
     */
    private void refreshTiles() {
        if (regionDecoder == null) return;
        int sample = sampleFor(scale);
        // Tiles are used only when finer than the base layer. For example, with base sample 8,
        // scale 0.5 gives sample 2 and needs tiles, while scale 0.1 gives 8 and drops them.
        if (sample >= baseSample) {
            if (!tiles.isEmpty()) clearTiles();
            return;
        }
        if (sample != tileSample) {
            clearTiles();
            tileSample = sample;
            // Each cell decodes to about one view width. For example, a 20000px-wide image at
            // sample 2 is 10000 pixels, which over a 1000px view makes 10 columns.
            int cols = Math.max(1, (int) Math.ceil(sWidth / (float) sample / viewWidth()));
            int rows = Math.max(1, (int) Math.ceil(sHeight / (float) sample / viewHeight()));
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < cols; c++) {
                    // Edges come from integer division of the same expression, so neighbouring
                    // cells meet exactly and the last one ends at the source edge.
                    tiles.add(new Tile(new Rect(c * sWidth / cols, r * sHeight / rows,
                            (c + 1) * sWidth / cols, (r + 1) * sHeight / rows)));
                }
            }
        }
        for (Tile tile : tiles) {
            toView(tile.sRect.left, tile.sRect.top, tile.sRect.right, tile.sRect.bottom, tmpRect);
            // Checked against the content area, whose origin is the padding edge.
            boolean visible = tmpRect.right > 0 && tmpRect.bottom > 0 && tmpRect.left < viewWidth() && tmpRect.top < viewHeight();
            if (!visible) {
                // A tile out of view is freed, and decoded again if it comes back into view.
                if (tile.bitmap != null) tile.bitmap.recycle();
                tile.bitmap = null;
            } else if (tile.bitmap == null && !tile.loading) {
                loadTile(tile, sample);
            }
        }
    }

    private void loadTile(final Tile tile, final int sample) {
        tile.loading = true;
        final int gen = generation;
        final ImageRegionDecoder decoder = regionDecoder;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decoder.isReady() ? decoder.decodeRegion(tile.sRect, sample) : null;
            mainHandler.post(() -> {
                // Cleared before the check, so a dropped tile can be requested again.
                tile.loading = false;
                // The result is dropped if the source changed, the grid moved to another sample,
                // or clearTiles removed this tile.
                if (gen != generation || sample != tileSample || !tiles.contains(tile)) {
                    if (bitmap != null) bitmap.recycle();
                    return;
                }
                tile.bitmap = bitmap;
                invalidate();
            });
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until the base layer exists, touches get the default View handling.
        if (!isReady()) return super.onTouchEvent(event);
        boolean handled = scaleDetector.onTouchEvent(event);
        // Both detectors see every event, and the gesture detector runs even when the scale
        // detector already handled one.
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            disallowParentIntercept(false);
        }
        // Claiming DOWN keeps the rest of the gesture coming to this view.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only tiles are freed. The base layer and decoder stay, and the grid is rebuilt on the
        // next draw.
        clearTiles();
    }
}
