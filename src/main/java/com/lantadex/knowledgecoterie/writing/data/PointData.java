/*
 * A PointF that also carries a pressure and a time offset. Equality requires the coordinates,
 * pressure and time all to match; constructors that do not take pressure and time leave both at
 * zero.
 */
package com.lantadex.knowledgecoterie.writing.data;

import android.graphics.Point;
import android.graphics.PointF;

public class PointData extends PointF {

    public int pressure;
    public int time;

    public PointData() {
        super();
    }

    public PointData(float x, float y) {
        super(x, y);
    }

    public PointData(Point p) {
        super(p);
    }

    public PointData(PointF pf) {
        super.set(pf);
    }

    public PointData(PointF pf, int pressure, int time) {
        super.set(pf);
        this.pressure = pressure;
        this.time = time;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof PointData)) {
            return false;
        }
        PointData other = (PointData) object;

        return super.equals(object) && pressure == other.pressure && time == other.time;
    }

}
