/*
 * Converts a percentage to a fraction in double precision, so 50f gives 0.5.
 */
package unnamed;

public abstract class PercentUtils {
    public static final double toFraction(float f) {
        return f / 100.0d;
    }
}
