/*
 * Float helpers for an approximate cube root and for linear interpolation between floats or
 * between ints.
 */
package unnamed;

public abstract class MathUtils3 {

   public static final float cubeRoot(float value) {
      // Bit-level initial estimate, refined by two Newton iterations
      float estimate = Float.intBitsToFloat((int)((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
      // Each step applies the Newton update x - (x - v/x²)/3 for solving x³ = v.
      float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
      return refined - (refined - value / (refined * refined)) * 0.33333334F;
   }

   public static final float lerp(float start, float stop, float fraction) {
      // A fraction of 0 gives start and 1 gives stop; for example, lerp(2, 10, 0.25) = 1.5 + 2.5 =
      // 4.
      return start * (1.0F - fraction) + stop * fraction;
   }

   public static final int lerpInt(int start, int stop, float fraction) {
      // Rounds the scaled difference, so lerpInt(10, 20, 0.25) adds round(2.5) = 3 and returns 13.
      return start + (int)Math.round((double)(stop - start) * fraction);
   }

}
