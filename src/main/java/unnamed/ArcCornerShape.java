/*
 * Adds a 90-degree arc from 180 degrees at scale f2 times f, then draws a line to (f2*f, 0).
 */
package unnamed;

public final class ArcCornerShape extends ShapeBase {
    @Override
    public final void addArcSegment(PathBuilder builder, float f, float f2) {
        builder.addArc(f2 * f, 180.0f, 90.0f);
        double d = f2;
        double d2 = f;
        builder.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * d * d2), (float) ((Math.sin(Math.toRadians(0.0d)) * d) * d2));
    }
}
