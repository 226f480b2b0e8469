/*
 * Draws a corner arc of radius times interpolation; radius 10 at 0.5 gives a 5-unit arc inside a
 * 10 by 10 box, starting at 180 degrees.
 */
package unnamed;

public class RoundedCornerShape extends BoundsDrawer {
    public float cornerSize = -1f;

    @Override
    public void drawAt(ShapePathBuilder path, float angle, float interpolation, float radius) {
        float cornerSize = radius * interpolation;
        path.reset(0.0f, cornerSize, 180f, 180f - angle);
        path.addArc(0.0f, 0.0f, cornerSize * 2.0f, cornerSize * 2.0f, 180f, angle);
    }
}
