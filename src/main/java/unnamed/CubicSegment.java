/*
 * Holds one cubic curve segment as two control points and an end vertex in public mutable PointF
 * fields; toString prints the vertex first, then both control points, each to two decimals.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Keeps the given PointF objects as they are, so later changes made through the caller's
     * references show up in this segment.
     */
    public CubicSegment(PointF pointF, PointF pointF2, PointF pointF3) {
        this.controlPoint1 = pointF;
        this.controlPoint2 = pointF2;
        this.vertex = pointF3;
    }

    @Override
    public final String toString() {
        PointF pointF = this.vertex;
        Float valueOf = pointF.x;
        Float valueOf2 = pointF.y;
        PointF pointF2 = this.controlPoint1;
        Float valueOf3 = pointF2.x;
        Float valueOf4 = pointF2.y;
        PointF pointF3 = this.controlPoint2;
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", valueOf, valueOf2, valueOf3, valueOf4, Float.valueOf(pointF3.x), Float.valueOf(pointF3.y));
    }
}
