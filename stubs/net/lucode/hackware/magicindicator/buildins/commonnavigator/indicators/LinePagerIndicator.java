// Stand-in for MagicIndicator's line indicator: a (rounded) line under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth long, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int[] colors = {0xFF000000};
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, roundRadius, yOffset;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        int last = positions.size() - 1;
        // A position past either end is clamped to the first or last title here, so the line stops
        // there. The library instead imitates a title lying beyond the end, so the line can slide
        // on past it.
        PositionData a = positions.get(Math.max(0, Math.min(position, last)));
        PositionData b = positions.get(Math.max(0, Math.min(position + 1, last)));
        // Both edges follow the offset linearly. The library passes them through start and end
        // interpolators that can be set, which are linear by default.
        line.left = startOf(a) + (startOf(b) - startOf(a)) * offset;
        line.right = endOf(a) + (endOf(b) - endOf(a)) * offset;
        line.bottom = getHeight() - yOffset;
        line.top = line.bottom - lineHeight;
        int from = colors[Math.floorMod(position, colors.length)], to = colors[Math.floorMod(position + 1, colors.length)];
        paint.setColor((Integer) new ArgbEvaluator().evaluate(offset, from, to));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float startOf(PositionData p) {
        if (mode == MODE_EXACTLY) return p.centerX() - lineWidth / 2;
        return (mode == MODE_WRAP_CONTENT ? p.contentLeft : p.left);
    }

    private float endOf(PositionData p) {
        if (mode == MODE_EXACTLY) return p.centerX() + lineWidth / 2;
        return (mode == MODE_WRAP_CONTENT ? p.contentRight : p.right);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> positions) {
        this.positions = positions;
        invalidate();
    }

    public Paint getPaint() {
        return paint;
    }

    public void setColors(int... colors) {
        if (colors.length > 0) this.colors = colors.clone();
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) throw new IllegalArgumentException("mode " + mode);
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
