/*
 * Float interpolation helpers. mapRange clamps the inverse lerp to 0..1 before lerping, so
 * mapRange(0, 100, 10, 20, 25) gives 1.5 clamped to 1, which is 100.
 */
package unnamed;

public final class FloatMath2 {
  public static final FloatMath2 INSTANCE = new FloatMath2();

  public final float mapRange(float newMin, float newMax, float oldMin, float oldMax, float value) {
    return lerp(newMin, newMax, Math.max(0.0F, Math.min(1.0F, inverseLerp(oldMin, oldMax, value))));
  }

  public final float lerp(float a, float b, float t) {
    return a + t * (b - a);
  }

  public final float inverseLerp(float oldMin, float oldMax, float value) {
    // Equal bounds give 0 instead of a division by zero.
    if (oldMin == oldMax) {
      return 0.0F;
    }
    return (value - oldMin) / (oldMax - oldMin);
  }
}
