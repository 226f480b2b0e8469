/*
 * Draws an edge that dips into a rounded cradle around a centre point, scaled by an interpolation
 * factor. getEdgePath sends lineTo and addArc calls to an EdgePath in this order: a straight run
 * to the left corner, a small corner arc, the cradle, a mirrored corner arc, and a run to the
 * edge's end. A cradleWidth of zero turns the whole edge into one straight line.
 */
package unnamed;

public class CradleShape extends EdgeShape implements Cloneable {
    public float cradleVerticalOffset;

    public float cradleRotation;
    public float cradleRadius;
    public float cradleSpacing;

    public float cradleWidth;
    public float cradleHorizontalOffset;

    public CradleShape(float radius, float spacing, float verticalOffset) {
        // The value -1 is the sentinel that getEdgePath reads as no rotation, which gives a single
        // circular arc.
        this.cradleRotation = -1.0f;
        this.cradleRadius = radius;
        this.cradleSpacing = spacing;
        setCradleVerticalOffset(verticalOffset);
        this.cradleHorizontalOffset = 0.0f;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, EdgePath path) {
        float width = this.cradleWidth;
        if (width == 0.0f) {
            path.lineTo(length, 0.0f);
            return;
        }
        // Equals cradleRadius plus half the width, so a radius of 4 and a width of 20 give 14.
        float arcRadius = (this.cradleRadius * 2.0f + width) / 2.0f;
        float margin = interpolation * this.cradleSpacing;
        float centerX = center + this.cradleHorizontalOffset;
        // Blends from arcRadius at interpolation 0 to cradleVerticalOffset at 1. At 0 the ratio
        // below is exactly 1, so the edge stays flat. With offset 0, arcRadius 14 and
        // interpolation 0.5, the result is 7.
        float verticalOffset = this.cradleVerticalOffset * interpolation + (1.0f - interpolation) * arcRadius;
        // An offset at or beyond the arc radius leaves no dip to cut, so only a straight line is
        // drawn.
        if (verticalOffset / arcRadius >= 1.0f) {
            path.lineTo(length, 0.0f);
            return;
        }
        float rotation = this.cradleRotation;
        float scaledRotation = rotation * interpolation;
        // Unset rotation or one matching half the width draws a single circular arc.
        boolean circular = rotation == -1.0f || Math.abs(rotation * 2.0f - width) < 0.1f;
        float angleAdjust;
        if (!circular) {
            angleAdjust = 1.75f;
            // Non-circular cradles are built from their own arcs below, so the blended offset is
            // dropped and a fixed 1.75 degrees widens the angle.
            verticalOffset = 0.0f;
        } else {
            angleAdjust = 0.0f;
        }
        float outerRadius = arcRadius + margin;
        float innerOffset = verticalOffset + margin;
        // Half the horizontal span between the corner arcs. With arcRadius 14, margin 2 and offset
        // 0, this is sqrt(256 - 4), about 15.87, which gives a cornerAngle near 82.8 degrees and a
        // cradleAngle near 7.2.
        float distance = (float) Math.sqrt(outerRadius * outerRadius - innerOffset * innerOffset);
        float leftX = centerX - distance;
        float rightX = centerX + distance;
        float cornerAngle = (float) Math.toDegrees(Math.atan(distance / innerOffset));
        float cradleAngle = 90.0f - cornerAngle + angleAdjust;
        path.lineTo(leftX, 0.0f);
        float cornerSize = margin * 2.0f;
        // Starts at 270 degrees and sweeps cornerAngle, inside a box with sides of twice the
        // margin at the left meeting point.
        path.addArc(leftX - margin, 0.0f, leftX + margin, cornerSize, 270.0f, cornerAngle);
        if (circular) {
            path.addArc(centerX - arcRadius, -arcRadius - verticalOffset, centerX + arcRadius, arcRadius - verticalOffset, 180.0f - cradleAngle, cradleAngle * 2.0f - 180.0f);
        } else {
            float radius = this.cradleRadius;
            float doubleRotation = scaledRotation * 2.0f;
            float arcLeft = centerX - arcRadius;
            path.addArc(arcLeft, -(scaledRotation + radius), radius + doubleRotation + arcLeft, radius + scaledRotation, 180.0f - cradleAngle, (cradleAngle * 2.0f - 180.0f) / 2.0f);
            float arcRight = centerX + arcRadius;
            path.lineTo(arcRight - (this.cradleRadius / 2.0f + scaledRotation), this.cradleRadius + scaledRotation);
            path.addArc(arcRight - (doubleRotation + this.cradleRadius), -(scaledRotation + this.cradleRadius), arcRight, this.cradleRadius + scaledRotation, 90.0f, cradleAngle + -90.0f);
        }
        path.addArc(rightX - margin, 0.0f, rightX + margin, cornerSize, 270.0f - cornerAngle, cornerAngle);
        path.lineTo(length, 0.0f);
    }

    public float getCradleVerticalOffset() {
        return this.cradleVerticalOffset;
    }

    public float getCradleRotation() {
        return this.cradleRotation;
    }

    public float getCradleRadius() {
        return this.cradleRadius;
    }

    public float getCradleSpacing() {
        return this.cradleSpacing;
    }

    public void setCradleVerticalOffset(float verticalOffset) {
        // Zero is accepted; only negative values are sent to ArgumentChecks.fail.
        if (!(verticalOffset < 0.0f)) {
            this.cradleVerticalOffset = verticalOffset;
        } else {
            ArgumentChecks.fail("cradleVerticalOffset must be positive.");
        }
    }

    public void setCradleRotation(float rotation) {
        this.cradleRotation = rotation;
    }

    public void setCradleRadius(float radius) {
        this.cradleRadius = radius;
    }

    public void setCradleSpacing(float spacing) {
        this.cradleSpacing = spacing;
    }

    public void setCradleHorizontalOffset(float horizontalOffset) {
        this.cradleHorizontalOffset = horizontalOffset;
    }
}
