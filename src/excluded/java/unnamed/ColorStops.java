/*
 * Holds a gradient as parallel arrays of stop positions and packed int colors. colorAt samples a
 * color at any position by blending the two neighbouring stops. copyFrom and interpolate overwrite
 * this instance's own arrays in place, so the target must have at least as many stops as its
 * source. colorAt's binary search needs positions sorted ascending.
 */
package unnamed;

import java.util.Arrays;

public class ColorStops {
    public final float[] positions;
    public final int[] colors;

    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies only as many stops as the source has, so any later stops in this instance keep their
     * old values.
     */
    public final void copyFrom(ColorStops sm) {
        for (int i = 0; i < sm.colors.length; i++) {
            positions[i] = sm.positions[i];
            colors[i] = sm.colors[i];
        }
    }

    public ColorStops fromPositions(float[] positions) {
        int[] colors = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            colors[i] = colorAt(positions[i]);
        }

        return new ColorStops(positions, colors);
    }

    public final int colorAt(float pos) {
        int index = Arrays.binarySearch(positions, pos);
        if (index >= 0) {
            return this.colors[index];
        } else {
            // For example, with positions {0, 1} and pos 0.25, binarySearch returns -2, giving
            // insertion point 1, so stops 0 and 1 are blended with fraction 0.25. Positions before
            // the first stop or past the last stop take the end colors unchanged.
            index = -(index + 1); // Convert to insertion point.
            if (index == 0) {
                return this.colors[0];
            } else if (index == this.colors.length) {
                return this.colors[this.colors.length - 1];
            } else {
                // Interpolate between adjacent gradientStops.
                float prevPos = this.positions[index - 1];
                float nextPos = this.positions[index];

                int prevColor = this.colors[index - 1];
                int nextColor = this.colors[index];
                return ColorUtils.lerpColor((pos - prevPos) / (nextPos - prevPos), prevColor, nextColor);
            }
        }
    }

    public int[] getColors() {
        return colors;
    }

    public float[] getPositions() {
        return positions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorStops that = (ColorStops) o;
        // Equality and hash compare array contents, so instances built from separate but equal
        // arrays are equal. Because the arrays are public and mutable, writing to them changes the
        // hash.
        return Arrays.equals(positions, that.positions) && Arrays.equals(colors, that.colors);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(positions);
        result = 31 * result + Arrays.hashCode(colors);
        return result;
    }

    public int size() {
        return colors.length;
    }

    /**
     * The checks run in order. Equal gradients, or a fraction at or below 0, copy start, and a
     * fraction at or above 1 copies end. Otherwise the stop counts must match and each position
     * and color is blended. Mismatched counts go to Diagnostics.fail and this loop writes nothing.
     */
    public void interpolate(ColorStops start, ColorStops end, float fraction) {
        if (start.equals(end)) {
            copyFrom(start);
            return;
        }
        if (fraction <= 0F) {
            copyFrom(start);
            return;
        }
        if (fraction >= 1F) {
            copyFrom(end);
            return;
        }
        if (start.colors.length == end.colors.length) {
            for (int i = 0; i < start.colors.length; i++) {
                this.positions[i] = MathUtils.lerp(start.positions[i], end.positions[i], fraction);
                this.colors[i] = ColorUtils.lerpColor(fraction, start.colors[i], end.colors[i]);
            }
            // Remaining stops repeat the last interpolated stop
            for (int i = start.colors.length; i < this.positions.length; i++) {
                this.positions[i] = this.positions[start.colors.length - 1];
                this.colors[i] = this.colors[start.colors.length - 1];
            }
        } else {
            Diagnostics.fail("Cannot interpolate between gradients. Lengths vary (", start.colors.length, " vs ",
                    end.colors.length, ")");
        }
    }
}
