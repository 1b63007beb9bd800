/*
 * Collects timed, pressure-tagged points into strokes for one page. addPoint appends to the last
 * stroke, opening a new stroke first when the list is empty or after endStroke has set
 * isCreateStroke. canAddPoint lets a caller drop points that sit closer than the stroke's width to
 * the previous one, and erasePoint removes whole strokes. New strokes copy the page's current
 * lineWidth and color, so changing those fields affects only later strokes.
 */
package com.lantadex.knowledgecoterie.writing.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.dalvorio.util.lang.SizeF;

import java.util.ArrayList;
import java.util.List;

public class PageData {

    public static final float MAX_STYLUS_THICKNESS = 64.0F;
    public static final float MIN_STYLUS_POINT_SPACING = 3.0F;
    public static final WriteType DEFAULT_TYPE = WriteType.TYPE_BRUSH;
    public static final byte DEFAULT_LINE_WIDTH = 2;
    public static final int DEFAULT_COLOR = Color.BLACK;
    public static final boolean DEFAULT_PRESSURES = true;

    public final List<StrokeData> strokeList = new ArrayList<>();
    public byte lineWidth = DEFAULT_LINE_WIDTH;
    public int color = DEFAULT_COLOR;
    public boolean isCreateStroke = false;
    public Bitmap bitmap;

    public SizeF size = new SizeF(0, 0);

    public long beginTime = 0;

    /**
     * Times are stored as int milliseconds relative to beginTime, which is taken from the first
     * point's time; a beginTime of 0 means timing has not started.
     */
    public void addPoint(PointF point, long time, int pressure) {
        PointData pointData = new PointData(point, pressure, 0);
        if (beginTime == 0) {
            beginTime = time;
        }
        pointData.time = (int) (time - beginTime);

        // 与上一个点间隔超过 3 秒时，按 3 秒计，并调整起始时间
        PointData lastPointData = getLastPoint();
        if (lastPointData != null) {
            long interval = pointData.time - lastPointData.time;
            // Example: last point at 1000, new at 6000 stores 4000 and adds 5000 - 3000 =
            // 2000 to beginTime.
            if (interval > 3000) {
                pointData.time = 3000 + lastPointData.time;
                // Moving beginTime forward keeps later points relative to the clamped time, so
                // only this one gap is shortened.
                beginTime += interval - 3000;
            }
        }

        // Clearing the flag here means only the first point after endStroke opens a new stroke;
        // the following points join it.
        if (isCreateStroke || strokeList.size() == 0) {
            isCreateStroke = false;

            StrokeData strokeData = new StrokeData();
            strokeData.type = DEFAULT_TYPE;
            strokeData.lineWidth = lineWidth;
            strokeData.color = color;
            strokeList.add(strokeData);
        }

        StrokeData lastStroke = getLastStroke();
        if (lastStroke == null) return;
        lastStroke.points.add(pointData);
    }

    public boolean canAddPoint(PointF point) {
        if (isCreateStroke) {
            return true;
        }

        StrokeData lastStroke = getLastStroke();
        if (lastStroke == null) {
            return true;
        }

        PointF lastPoint = lastStroke.getLastPoint();
        if (lastPoint == null) {
            return true;
        }

        // The threshold is the stroke's width but never less than 3, and moving that far on either
        // axis is enough; e.g. with width 2, dx 2.5 and dy 3 the point passes on y.
        float lineWidth = lastStroke.lineWidth < MIN_STYLUS_POINT_SPACING ? MIN_STYLUS_POINT_SPACING : lastStroke.lineWidth;
        if (Math.abs(lastPoint.x - point.x) >= lineWidth || Math.abs(lastPoint.y - point.y) >= lineWidth) {
            return true;
        }

        return false;
    }


    public void endStroke() {
        isCreateStroke = true;
    }

    /**
     * A stroke is dropped whole if any one of its points lies inside the rectangle; strokes are
     * never split.
     */
    public void erasePoint(RectF eraseRectF) {
        List<StrokeData> keptStrokes = new ArrayList<>();
        for (StrokeData strokeData : strokeList) {
            boolean isErase = false;
            for (PointF point : strokeData.points) {
                if (eraseRectF.contains(point.x, point.y)) {
                    isErase = true;
                }
            }
            if (!isErase) {
                keptStrokes.add(strokeData);
            }
        }
        // strokeList is final, so it is refilled in place rather than replaced.
        strokeList.clear();
        strokeList.addAll(keptStrokes);
    }

    public PointData getLastPoint() {
        StrokeData lastStroke = getLastStroke();
        return lastStroke == null ? null : lastStroke.getLastPoint();
    }

    public StrokeData getLastStroke() {
        return strokeList.isEmpty() ? null : strokeList.get(strokeList.size() - 1);
    }
}
