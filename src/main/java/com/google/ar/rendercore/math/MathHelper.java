package com.google.ar.rendercore.math;

public class MathHelper {
  // Epsilon used for relative floating point equality checks. It is scaled by the magnitude of the
  // larger of the two compared floats.
  static final float FLT_EPSILON = 1.192092896e-07F;
  // The absolute smallest delta that any two floats can have.  This is to handle the issue where
  // comparing any number to 0 will fail.
  static final float MAX_DELTA = 1.0e-10F;

  /**
   * Returns if two floats are considered "almost equal" to each other based on the two following
   * rules:
   *
   * <p>1. If the difference between the two floats is less than {@link #MAX_DELTA} then true is
   * returned.
   *
   * <p>2. Otherwise the difference is compared against {@link #FLT_EPSILON} scaled by the largest
   * magnitude of the two floats.
   *
   * @param firstFloat The first floating point number to compare.
   * @param secondFloat The second floating point number to compare.
   * @return True if the two floats are considered almost equal to each other.
   */
  public static boolean almostEqualRelativeAndAbs(float firstFloat, float secondFloat) {
    // Determine the absolute difference.
    float delta = Math.abs(firstFloat - secondFloat);

    // Determine if the two values are basically next to each other on the number line as far as
    // precision goes.
    if (delta <= MAX_DELTA) {
      // Absolute floor for values near zero, where the scaled epsilon below shrinks to almost
      // nothing and would reject tiny differences.
      return true;
    }

    // Use the largest number to scale the epsilon value.
    float largest = Math.max(Math.abs(firstFloat), Math.abs(secondFloat));

    // Relative tolerance. With a largest magnitude of 1000, the limit is about 1.19e-4, so
    // neighbouring floats (about 6.1e-5 apart there) pass. A NaN input always fails.
    return delta <= largest * FLT_EPSILON;
  }
}
