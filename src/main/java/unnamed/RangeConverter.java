/*
 * Declares conversions between values and float fractions of a min–max range, plus a step count
 * and optional snapping.
 */
package unnamed;

public interface RangeConverter {
    boolean isAtMinimum(Object value);

    float getMinValue();

    float getMaxValue();

    Object valueFromFraction(float fraction);


    float toFraction(Object value);

    int getStepCount();

    Object createValue(float fraction, boolean snap);
}
