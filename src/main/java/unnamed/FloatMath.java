/*
 * Static float helpers: an equality check over an array, Euclidean distance via Math.hypot, and
 * linear interpolation.
 */
package unnamed;

public abstract class FloatMath {
    public static boolean allEqual(float[] values) {
        int length = values.length;
        if (length <= 1) {
            return true;
        }
        float first = values[0];
        for (int i = 1; i < length; i++) {
            // NaN never equals itself, so any NaN in an array of two or more elements gives false.
            if (values[i] != first) {
                return false;
            }
        }
        return true;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float lerp(float start, float stop, float fraction) {
        // Example: start 2, stop 10 and fraction 0.25 give 0.75*2 + 2.5 = 4; fractions outside
        // 0..1 extrapolate.
        return ((1 - fraction) * start) + (stop * fraction);
    }
}
