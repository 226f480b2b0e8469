/*
 * Contract for two float operations, one taking one value and one taking two.
 */
package unnamed;

public interface FloatCurve {
   float toFraction(float value);

   float lerpFraction(float start, float end);
}
