package unnamed;

/**
 * Helper methods for Math operations.
 */
public class MathCompat extends NumericBase {

    /**
     * Returns the sign of the value: 0 if it is zero, 1 if it is positive or -1 if it is negative.
     */
    public static int signOfInt(int a) {
        return Integer.signum(a);
    }

    /**
     * Returns the sign of the value: 0 if it is zero, 1 if it is positive or -1 if it is negative.
     */
    public static int signOfLong(long a) {
        return Long.signum(a);
    }

    /**
     * Rounds a double to the nearest int. If the decimal value is exactly .5,
     * it rounds up. If it does not fit in an int, the results will be the
     * equivalent to {@code Integer.MAX_VALUE | Integer.MIN_VALUE} depending on
     * if the number is too big or too small.
     */
    public static int roundDoubleToInt(double value) {
        // NaN is checked first because every comparison with NaN is false, so it would slip past
        // both range checks.
        if (Double.isNaN(value)) {
            ArgumentChecks.fail("Cannot round NaN value.");
        } else if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * Rounds a float to the nearest int. If the decimal value is exactly .5, it rounds up. If it
     * does not fit in an int, the results will be the
     * equivalent to {@code Integer.MAX_VALUE | Integer.MIN_VALUE} depending on
     * if the number is too big or too small.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            // Math.round(float) already returns an int that saturates at the int limits, so no
            // clamping is needed.
            return Math.round(value);
        }
        ArgumentChecks.fail("Cannot round NaN value.");
        // Reached only if the fail call returns; NaN then maps to 0.
        return 0;
    }

    /**
     * Rounds a double to the nearest long. If the decimal value is exactly .5,
     * it rounds up. If it does not fit in a long, the results will be the
     * equivalent to {@code Long.MAX_VALUE | Long.MIN_VALUE} depending on if the
     * number is too big or too small.
     */
    public static long roundDoubleToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        ArgumentChecks.fail("Cannot round NaN value.");
        return 0;
    }

    /**
     * Rounds a float to the nearest long. If the decimal value is exactly
     * .5, it rounds up. If it does not fit in a long, the results will be
     * the equivalent to {@code Long.MAX_VALUE | Long.MIN_VALUE} depending
     * on if the number is too big or too small.
     */
    public static long roundFloatToLong(float value) {
        // Widening float to double is exact, so this rounds the same value while keeping the long
        // result range.
        return roundDoubleToLong(value);
    }
}
