/*
 * Holds shared cubic Bézier easing curves as static constants, each built from four control values
 * (x1, y1, x2, y2). The singleton exposes getters for three of them.
 */
package unnamed;

public final class MotionEasings {
    public static final MotionEasings INSTANCE = new MotionEasings();
    public static final BezierEasing emphasizedEasing = new BezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
    public static final BezierEasing emphasizedAccelerateEasing = new BezierEasing(0.3F, 0.0F, 0.8F, 0.15F);
    public static final BezierEasing emphasizedDecelerateEasing = new BezierEasing(0.05F, 0.7F, 0.1F, 1.0F);
    public static final BezierEasing legacyEasing = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    public static final BezierEasing legacyAccelerateEasing = new BezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
    public static final BezierEasing legacyDecelerateEasing = new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
    /**
     * Control points (0,0) and (1,1) lie on the diagonal, so progress follows time in a straight
     * line.
     */
    public static final BezierEasing linearEasing = new BezierEasing(0.0F, 0.0F, 1.0F, 1.0F);
    /**
     * Uses the same control values as emphasizedEasing, so the two curves are identical.
     */
    public static final BezierEasing standardEasing = new BezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
    public static final BezierEasing standardAccelerateEasing = new BezierEasing(0.3F, 0.0F, 1.0F, 1.0F);
    public static final BezierEasing standardDecelerateEasing = new BezierEasing(0.0F, 0.0F, 0.0F, 1.0F);

    public final BezierEasing getEmphasizedAccelerateEasing() {
        return emphasizedAccelerateEasing;
    }

    public final BezierEasing getEmphasizedDecelerateEasing() {
        return emphasizedDecelerateEasing;
    }

    public final BezierEasing getStandardEasing() {
        return standardEasing;
    }
}
