/*
 * Rounds to two decimals by scaling by 100 and rounding; for example, 3.14159f becomes 314, then
 * 3.14.
 */
package unnamed;

public abstract class RoundingKt {
    public static final float roundToTwoDecimals(float f) {
        return (float) (Math.round(f * 100.0f) / 100.0);
    }
}
