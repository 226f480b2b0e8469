/*
 * Scales the radius, extends the builder with an arc, then draws a line to the point at angle
 * rotate on a circle of that radius.
 */
package unnamed;

public class ArcPathEffect extends BoundsDrawer {
    public float lastAngle = -1;

    @Override
    public void drawAt(PathBuilder builder, float rotate, float scaled, float radius) {
        float rad = radius * scaled;
        builder.arcTo(0, rad, 180f, 180f - rotate);
        float x1 = (float) (Math.sin(Math.toRadians(rotate)) * rad);
        float y1 = (float) (Math.sin(Math.toRadians(90 - rotate)) * rad);
        builder.lineTo(x1, y1);
    }
}
