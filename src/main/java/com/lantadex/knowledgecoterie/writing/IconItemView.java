/*
 * Draws a ring in lineColor with a small filled dot in circleColor at its centre, both sized from
 * dp values and fitted inside the view's padding; each setter redraws only when its value actually
 * changes.
 */
package com.lantadex.knowledgecoterie.writing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.dalvorio.common.util.CxtUtil;

public class IconItemView extends View {

    private int circleColor = Color.rgb(0x99, 0x99, 0x99);
    private int lineColor = Color.rgb(0x99, 0x99, 0x99);
    /**
     * Ring stroke width in dp.
     */
    private float lineWidth = 1;
    private final DisplayMetrics metrics = CxtUtil.getDisplayMetrics(getContext());
    private final Paint paint = new Paint();
    /**
     * Dot diameter in dp; onDraw halves it to get the radius.
     */
    private float circleSize = 2;

    public IconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp2px(float dp) {
        return dp * metrics.density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Negative paddings are treated as zero.
        int paddingRight = Math.max(getPaddingRight(), 0);
        int paddingTop = Math.max(getPaddingTop(), 0);
        int paddingLeft = Math.max(getPaddingLeft(), 0);
        int paddingBottom = Math.max(getPaddingBottom(), 0);
        float lineWidth = dp2px(this.lineWidth);
        // Radius is half the smaller inner side, using integer division. The resolved left and
        // right padding are used.
        int radius = Math.min(Math.max(getWidth(), 0) - paddingLeft - paddingRight, Math.max(0, getHeight()) - paddingTop - paddingBottom) / 2;
        paint.setAntiAlias(true);
        paint.setColor(IconItemView.this.lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The ring radius is pulled in by the full stroke width, so the stroke, which straddles
        // the path, stays inside: a 40 px square with no padding and a 1 dp line at density 2
        // gives radius 20, drawn at 18, with the stroke covering 17 to 19.
        canvas.drawCircle(paddingLeft + radius, paddingTop + radius, radius - lineWidth, paint);

        // The width is reset, though the FILL pass does not use it.
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setColor(IconItemView.this.circleColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(paddingLeft + radius, paddingTop + radius, dp2px(circleSize) / 2, paint);
    }

    public void setCircleColor(int circleColor) {
        if (this.circleColor == circleColor) return;

        this.circleColor = circleColor;
        this.invalidate();
    }

    public void setCircleSize(float circleSize) {
        if (this.circleSize == circleSize) return;

        this.circleSize = circleSize;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        if (this.lineColor == lineColor) return;

        this.lineColor = lineColor;
        this.invalidate();
    }

    public void setLineWidth(float lineWidth) {
        if (this.lineWidth == lineWidth) return;

        this.lineWidth = lineWidth;
        this.invalidate();
    }
}
