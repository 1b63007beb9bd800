/*
 * Holds one stroke's points and style, and builds a closed, filled outline for it. buildPath
 * offsets each point sideways by a pressure-scaled half-width, walking one edge forward and the
 * other backward into a single polygon. It then smooths that polygon with cubic curves whose
 * control points sit near each vertex. The result is cached in path together with the scale it was
 * built for.
 */
package com.lantadex.knowledgecoterie.writing.data;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import com.dalvorio.util.lang.Function;

import java.util.ArrayList;
import java.util.List;

public class StrokeData {

    /**
     * Fraction of each raw control-point distance that is kept: 0.6 places each control 60% of the
     * way out from its vertex.
     */
    public static final float SCALE_C = 0.6F;

    public final List<PointData> points = new ArrayList<>();
    public float scale;
    public byte lineWidth;
    public WriteType type;
    public int color = Color.BLACK;
    public Path path;

    /**
     * Rebuilds only when the scale has changed, isNew is set, or no path exists yet; conversion is
     * applied to each coordinate written to the path, not to the geometry math.
     */
    public void buildPath(float scale, boolean isNew, Function.FR1<Float, Float> conversion) {
        if (scale == this.scale && !isNew && path != null) {
            return;
        }

        int pointDataSize = points.size();
        // With fewer than two points there is no direction to offset along, so path is left as it
        // was, possibly null.
        if (pointDataSize < 2) {
            return;
        }

        // ps holds the outline vertices: offset fills from the front and reverseOffset from the
        // back, so slot i and its mirror are the two sides of point i.
        PointF[] ps = new PointF[pointDataSize * 2];
        int offset = 0;
        int reverseOffset = ps.length - 1;
        /*
         * 钢笔类型时，根据相邻点的坐标求出线段的角度，
         * 从左向右写时按角度与 45 度的偏差缩放线宽
         */
        float ang = 1F;
        // ang starts at 1, meaning no narrowing, and keeps its last value from one point to the
        // next because only some branches update it.
        for (int i = 0; i < pointDataSize; i++) {
            ps[offset] = new PointF();
            ps[reverseOffset] = new PointF();

            // The first point is paired with the second; every other point is paired with the one
            // before it.
            int nextOffset = i == 0 ? i + 1 : i - 1;
            if ((type == WriteType.TYPE_PEN_L_TO_R || type == WriteType.TYPE_PEN_R_TO_L) && points.get(i).x != points.get(nextOffset).x) {
                double tg = Math.atan((points.get(nextOffset).y - points.get(i).y) / (points.get(nextOffset).x - points.get(i).x));
                float y = (float) tg * 180F / (float) Math.PI;
                // Only TYPE_PEN_L_TO_R changes ang. A horizontal segment gives 1, a 45 or -45
                // degree segment gives 0 (thinnest), and steep segments approach 1 again; vertical
                // segments are skipped by the x check.
                if (y > 0 && type == WriteType.TYPE_PEN_L_TO_R) {
                    y = y - 45F;
                    ang = Math.abs(y / 45);
                } else if (y <= 0 && type == WriteType.TYPE_PEN_L_TO_R) {
                    y = y + 45F;
                    ang = Math.abs(y / 45);
                }
            }

            // Half-width of the stroke: lineWidth divided by scale, times pressure as a fraction
            // of 255, halved, times ang. For example, width 4, scale 1, pressure 255 and ang 1
            // give 2.
            float strokeWidth = lineWidth / scale * (points.get(i).pressure / 255F) / 2F * ang;
            float d = (float) Math.sqrt(Math.pow(points.get(nextOffset).x - points.get(i).x, 2) + Math.pow(points.get(nextOffset).y - points.get(i).y, 2));
            // The segment's perpendicular is scaled to strokeWidth and kept as magnitudes only; a
            // repeated point (d of 0) gets no offset, so both sides collapse onto it.
            float offsetX = Math.abs(d == 0 ? 0 : (points.get(nextOffset).y - points.get(i).y) * strokeWidth / d);
            float offsetY = Math.abs(d == 0 ? 0 : (points.get(nextOffset).x - points.get(i).x) * strokeWidth / d);

            // The first point's neighbour lies ahead rather than behind, so its offsets are
            // negated to keep both edges on the same sides as the rest of the stroke.
            if (i == 0) {
                offsetX = -offsetX;
                offsetY = -offsetY;
            }

            // The signs are chosen from the direction to the neighbour, so the front and back
            // vertices land on opposite sides of the point.
            if (points.get(nextOffset).x > points.get(i).x) {
                ps[offset].y = points.get(i).y - offsetY;
                ps[reverseOffset].y = points.get(i).y + offsetY;
            } else {
                ps[offset].y = points.get(i).y + offsetY;
                ps[reverseOffset].y = points.get(i).y - offsetY;
            }

            if (points.get(nextOffset).y > points.get(i).y) {
                ps[offset].x = points.get(i).x + offsetX;
                ps[reverseOffset].x = points.get(i).x - offsetX;
            } else {
                ps[offset].x = points.get(i).x - offsetX;
                ps[reverseOffset].x = points.get(i).x + offsetX;
            }
            offset++;
            reverseOffset--;
        }

        Path outline = new Path();

        // The polygon is treated as closed: indices wrap with modulo, so the last vertex joins the
        // first.
        int pointACount = ps.length;
        int pointCCount = ps.length * 2;

        PointF[] pointA = new PointF[pointACount];
        PointF[] pointC = new PointF[pointCCount];


        // pointA[i] is the midpoint of the edge from vertex i to vertex i+1.
        for (int i = 0; i < pointACount; i++) {
            pointA[i] = new PointF();
            pointA[i].x = (ps[i].x + ps[(i + 1) % pointACount].x) / 2F;
            pointA[i].y = (ps[i].y + ps[(i + 1) % pointACount].y) / 2F;
        }

        // Each vertex gets two control points: the two neighbouring edge midpoints are shifted so
        // that their centre lands on the vertex, then pulled toward it by SCALE_C. For example, a
        // control 10 units away ends up 6 away.
        for (int i = 0; i < pointACount; i++) {
            PointF centerPoint = new PointF((pointA[i].x + pointA[(i + pointACount - 1) % pointACount].x) / 2F, (pointA[i].y + pointA[(i + pointACount - 1) % pointACount].y) / 2F);

            float offsetX = ps[i].x - centerPoint.x;
            float offsetY = ps[i].y - centerPoint.y;

            pointC[2 * i] = new PointF();
            pointC[2 * i].x = pointA[(i + pointACount - 1) % pointACount].x + offsetX;
            pointC[2 * i].y = pointA[(i + pointACount - 1) % pointACount].y + offsetY;
            pointC[2 * i].x = ps[i].x + (pointC[2 * i].x - ps[i].x) * SCALE_C;
            pointC[2 * i].y = ps[i].y + (pointC[2 * i].y - ps[i].y) * SCALE_C;

            pointC[(2 * i + 1) % pointCCount] = new PointF();
            pointC[(2 * i + 1) % pointCCount].x = pointA[i].x + offsetX;
            pointC[(2 * i + 1) % pointCCount].y = pointA[i].y + offsetY;
            pointC[(2 * i + 1) % pointCCount].x = ps[i].x + (pointC[(2 * i + 1) % pointCCount].x - ps[i].x) * SCALE_C;
            pointC[(2 * i + 1) % pointCCount].y = ps[i].y + (pointC[(2 * i + 1) % pointCCount].y - ps[i].y) * SCALE_C;
        }

        // Each cubic runs from vertex i to vertex i+1, using the outgoing control of i (odd slot)
        // and the incoming control of i+1 (next even slot).
        outline.moveTo(conversion.apply(ps[0].x), conversion.apply(ps[0].y));
        for (int i = 0; i < pointACount; i++) {
            outline.cubicTo(conversion.apply(pointC[2 * i + 1].x), conversion.apply(pointC[2 * i + 1].y), conversion.apply(pointC[(2 * i + 2) % pointCCount].x), conversion.apply(pointC[(2 * i + 2) % pointCCount].y), conversion.apply(ps[(i + 1) % pointACount].x), conversion.apply(ps[(i + 1) % pointACount].y));
        }
        outline.close();

        // scale is recorded only after a full build, so the early-return check compares against
        // the scale of the cached path.
        this.scale = scale;
        this.path = outline;
    }


    public PointData getLastPoint() {
        return points.isEmpty() ? null : points.get(points.size() - 1);
    }
}
