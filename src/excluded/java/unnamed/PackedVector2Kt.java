/*
 * Packs two floats into one long, the first in the high 32 bits and the second in the low 32.
 * Packed values are interpolated component by component and then packed again.
 */
package unnamed;


public abstract class PackedVector2Kt {

  public static final long packFloats(float val1, float val2) {
    long v1 = (long) Float.floatToRawIntBits(val1);
    long v2 = (long) Float.floatToRawIntBits(val2);
    // Masking v2 keeps the sign extension of a negative bit pattern from overwriting the high
    // half.
    return FloatPairCodec.encode((v1 << 32) | (v2 & 0xffffffffL));
  }

  public static final long lerpPacked(long vector1, long vector2, float lerpAmount) {
    float v1x = MathUtils.lerp(
        Float.intBitsToFloat((int) (vector1 >> 32)),
        Float.intBitsToFloat((int) (vector2 >> 32)),
        lerpAmount);

    float v1y = MathUtils.lerp(
        Float.intBitsToFloat((int) (vector1 & 0xffffffffL)),
        Float.intBitsToFloat((int) (vector2 & 0xffffffffL)),
        lerpAmount);

    return packFloats(v1x, v1y);
  }
}
