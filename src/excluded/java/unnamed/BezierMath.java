/*
 * Finds where cubic Bézier curves turn or cross zero, and uses those parameters to bound a curve.
 * Every candidate parameter passes the same clamp-with-tolerance rule. Values in [0, 1] are kept,
 * values outside by at most 1.05e-6 snap to the nearer end, and anything else, NaN included, is
 * rejected. bezierExtent chains solveQuadraticRoots, one extra linear root and evaluateCubic.
 * solveCubicBezierT solves the curve itself in double, falling back to the quadratic or linear
 * formula when the leading coefficients are near zero.
 */
package unnamed;

/** Helpers for cubic Bézier curves: root finding, evaluation and bounds. */
public abstract class BezierMath {

  /** Stores t into roots at offset when it lies in [0, 1]; returns the number of roots stored. */
  public static final int storeClampedRoot(float t, float[] roots, int offset) {
    return clampRootInto(t, roots, offset);
  }

  /** Returns the packed min/max of the cubic Bézier with control values p0..p3 over [0, 1]. */
  public static final long bezierExtent(float p0, float p1, float p2, float p3, float[] roots, int rootsOffset) {
    // b0..b2 are the control values of the derivative curve, so its roots are where the curve
    // stops rising or falling.
    float b0 = (p1 - p0) * 3.0F;
    float b1 = (p2 - p1) * 3.0F;
    float b2 = (p3 - p2) * 3.0F;
    // roots needs room for three floats from rootsOffset. Up to two derivative roots go here and
    // one more root below, and rejected candidates are still written.
    int quadraticCount = solveQuadraticRoots(b0, b1, b2, roots, rootsOffset);
    // The derivative's slope is linear, going from 2(b1 - b0) at t = 0 to 2(b2 - b1) at t = 1, so
    // this stores its zero. When the two are equal, the division gives infinity or NaN and nothing
    // is counted.
    float slopeDelta = (b1 - b0) * 2.0F;
    int rootCount = quadraticCount
        + storeClampedRoot(-slopeDelta / ((b2 - b1) * 2.0F - slopeDelta), roots, rootsOffset + quadraticCount);
    // The endpoints always bound the curve, so they seed min and max. For example, p = 0, 1, 1, 0
    // gives the single derivative root 0.5, evaluateCubic yields 0.75 there, and the extent is [0,
    // 0.75].
    float min = Math.min(p0, p3);
    float max = Math.max(p0, p3);
    for (int i = 0; i < rootCount; i++) {
      float value = evaluateCubic(p0, p1, p2, p3, roots[rootsOffset + i]);
      min = Math.min(min, value);
      max = Math.max(max, value);
    }
    return PackedFloats.pack(min, max);
  }

  /**
   * Evaluates, in Horner form, a cubic Bézier whose end values are 0 and 1 and whose inner control
   * values are a and b. t = 0 gives 0 and t = 1 gives 1, whatever a and b are.
   */
  public static final float bezierCoefficient(float a, float b, float t) {
    return (((a - b + 0.33333334F) * t + (b - 2.0F * a)) * t + a) * 3.0F * t;
  }

  /** Evaluates the cubic Bernstein polynomial at t. */
  public static final float evaluateCubic(float p0, float p1, float p2, float p3, float t) {
    // Horner form of the curve's power-basis coefficients. At t = 0 it returns p0, and at t = 1
    // the terms sum to p3.
    return (((p3 + (p1 - p2) * 3.0F - p0) * t + (p2 - 2.0F * p1 + p0) * 3.0F) * t + (p1 - p0) * 3.0F) * t + p0;
  }

  /**
   * Returns a root in [0, 1] of the cubic given by the Bernstein coefficients, or NaN when there
   * is none. Uses Cardano's formula, falling back to the quadratic and linear cases.
   */
  public static final float solveCubicBezierT(float p0, float p1, float p2, float p3) {
    double constant = p0;
    double quadratic = (constant - p1 * 2.0 + p2) * 3.0;
    double linear = (p1 - p0) * 3.0;
    double cubic = -p0 + (p1 - p2) * 3.0 + p3;
    double cubicMagnitude = Math.abs(cubic - 0.0);
    float upper = 1.0F;
    float lower = 0.0F;
    // Coefficients below 1e-7 in magnitude count as zero. For example, p = -1, 0, 1, 2 has zero
    // cubic and quadratic terms and linear 3, so it returns 1/3.
    if (cubicMagnitude < 1e-07) {
      if (Math.abs(quadratic - 0.0) < 1e-07) {
        if (Math.abs(linear - 0.0) < 1e-07) {
          return Float.NaN;
        }
        float root = (float) (-constant / linear);
        // This pair of ifs is the clamp used throughout. lower takes the root unless it is
        // negative, and upper takes lower unless it exceeds 1. A NaN root passes through both,
        // fails the tolerance test, and is returned as NaN.
        if (!(root < 0.0F)) {
          lower = root;
        }
        if (!(lower > 1.0F)) {
          upper = lower;
        }
        if (Math.abs(upper - root) > 1.05e-06F) {
          return Float.NaN;
        }
        return upper;
      }
      // A negative discriminant makes sqrt NaN, so both roots below are rejected and NaN is
      // returned.
      double sqrt = Math.sqrt(linear * linear - 4.0 * quadratic * constant);
      double twiceQuadratic = quadratic * 2.0;
      float first = (float) ((sqrt - linear) / twiceQuadratic);
      float clampedFirst;
      if (first < 0.0F) {
        clampedFirst = 0.0F;
      } else {
        clampedFirst = first;
      }
      if (clampedFirst > 1.0F) {
        clampedFirst = 1.0F;
      }
      if (Math.abs(clampedFirst - first) > 1.05e-06F) {
        clampedFirst = Float.NaN;
      }
      if (!Float.isNaN(clampedFirst)) {
        return clampedFirst;
      }
      float second = (float) ((-linear - sqrt) / twiceQuadratic);
      if (!(second < 0.0F)) {
        lower = second;
      }
      if (!(lower > 1.0F)) {
        upper = lower;
      }
      if (Math.abs(upper - second) > 1.05e-06F) {
        return Float.NaN;
      }
      return upper;
    }
    // Dividing by cubic gives a monic cubic. q and r are Cardano's depressed-form values, with r
    // carrying the opposite sign of the usual R, which is why -r appears below.
    double normQuadratic = quadratic / cubic;
    double normLinear = linear / cubic;
    double q = (normLinear * 3.0 - normQuadratic * normQuadratic) / 9.0;
    double r = (2.0 * normQuadratic * normQuadratic * normQuadratic - 9.0 * normQuadratic * normLinear
        + constant / cubic * 27.0) / 54.0;
    double qCubed = q * q * q;
    double discriminant = r * r + qCubed;
    double shift = normQuadratic / 3.0;
    // The sign of r² + q³ picks the case: negative means three real roots, zero means repeated
    // roots, and positive means one real root.
    if (discriminant < 0.0) {
      // Three real roots: trigonometric method.
      double radius = Math.sqrt(-qCubed);
      double cosine = -r / radius;
      // Rounding can push -r / radius slightly past ±1, where acos would give NaN, so it is
      // clamped first.
      if (cosine < -1.0) {
        cosine = -1.0;
      }
      double angle = Math.acos(cosine > 1.0 ? 1.0 : cosine);
      double scale = MathUtils.cbrt((float) radius) * 2.0F;
      // The roots are scale·cos((angle + 2πk)/3) - shift for k = 0, 1, 2. They are tried in that
      // order, and the first one inside [0, 1] is returned.
      float first = (float) (Math.cos(angle / 3.0) * scale - shift);
      float clampedFirst;
      if (first < 0.0F) {
        clampedFirst = 0.0F;
      } else {
        clampedFirst = first;
      }
      if (clampedFirst > 1.0F) {
        clampedFirst = 1.0F;
      }
      if (Math.abs(clampedFirst - first) > 1.05e-06F) {
        clampedFirst = Float.NaN;
      }
      if (!Float.isNaN(clampedFirst)) {
        return clampedFirst;
      }
      float second = (float) (Math.cos((6.283185307179586 + angle) / 3.0) * scale - shift);
      float clampedSecond;
      if (second < 0.0F) {
        clampedSecond = 0.0F;
      } else {
        clampedSecond = second;
      }
      if (clampedSecond > 1.0F) {
        clampedSecond = 1.0F;
      }
      if (Math.abs(clampedSecond - second) > 1.05e-06F) {
        clampedSecond = Float.NaN;
      }
      if (!Float.isNaN(clampedSecond)) {
        return clampedSecond;
      }
      float third = (float) (scale * Math.cos((angle + 12.566370614359172) / 3.0) - shift);
      if (!(third < 0.0F)) {
        lower = third;
      }
      if (!(lower > 1.0F)) {
        upper = lower;
      }
      if (Math.abs(upper - third) > 1.05e-06F) {
        return Float.NaN;
      }
      return upper;
    }
    if (discriminant == 0.0) {
      // Repeated real roots.
      float u = -MathUtils.cbrt((float) r);
      float shiftValue = (float) shift;
      float first = 2.0F * u - shiftValue;
      float clampedFirst;
      if (first < 0.0F) {
        clampedFirst = 0.0F;
      } else {
        clampedFirst = first;
      }
      if (clampedFirst > 1.0F) {
        clampedFirst = 1.0F;
      }
      if (Math.abs(clampedFirst - first) > 1.05e-06F) {
        clampedFirst = Float.NaN;
      }
      if (!Float.isNaN(clampedFirst)) {
        return clampedFirst;
      }
      float second = -u - shiftValue;
      if (!(second < 0.0F)) {
        lower = second;
      }
      if (!(lower > 1.0F)) {
        upper = lower;
      }
      if (Math.abs(upper - second) > 1.05e-06F) {
        return Float.NaN;
      }
      return upper;
    }
    // One real root.
    double sqrt = Math.sqrt(discriminant);
    // The single real root is a difference of two cube-root terms minus shift. It is returned only
    // if it lands in [0, 1] within tolerance.
    float root = (float) (MathUtils.cbrt((float) (-r + sqrt)) - MathUtils.cbrt((float) (r + sqrt)) - shift);
    if (!(root < 0.0F)) {
      lower = root;
    }
    if (!(lower > 1.0F)) {
      upper = lower;
    }
    if (Math.abs(upper - root) > 1.05e-06F) {
      return Float.NaN;
    }
    return upper;
  }

  /** Writes the roots in [0, 1] of the derivative quadratic into roots starting at offset; returns the count. */
  public static final int solveQuadraticRoots(float a, float b, float c, float[] roots, int offset) {
    // Treats a, b, c as Bernstein values of a quadratic, so the roots solve (a - 2b + c)t² + 2(b -
    // a)t + a = 0, computed in double.
    double aD = a;
    double bD = b;
    double cD = c;
    double twiceB = bD * 2.0;
    double denominator = aD - twiceB + cD;
    // A zero leading coefficient leaves a linear equation with root a / (2(a - b)), rewritten
    // using a = 2b - c. b == c then means all three values are equal and there is no root. For
    // example, 3, 0, -3 gives (0 + 3) / (0 + 6) = 0.5.
    if (denominator == 0.0) {
      if (bD == cD) {
        return 0;
      }
      return clampRootInto((float) ((twiceB - cD) / (twiceB - cD * 2.0)), roots, offset);
    }
    // The roots are ((a - b) ± sqrt(b² - ac)) / (a - 2b + c). A negative radicand yields NaN, and
    // both roots are rejected.
    double sqrt = -Math.sqrt(bD * bD - cD * aD);
    double difference = -aD + bD;
    int firstCount = clampRootInto((float) (-(sqrt + difference) / denominator), roots, offset);
    // The second root is written right after however many the first one stored, so a rejected
    // first root's slot is reused.
    int count = firstCount + clampRootInto((float) ((sqrt - difference) / denominator), roots, offset + firstCount);
    // Two kept roots are sorted ascending, and equal ones collapse to a count of 1.
    if (count > 1) {
      float first = roots[offset];
      int nextOffset = offset + 1;
      float second = roots[nextOffset];
      if (first > second) {
        roots[offset] = second;
        roots[nextOffset] = first;
        return count;
      }
      if (first == second) {
        count--;
      }
    }
    return count;
  }

  /** Writes t clamped to [0, 1] (NaN when it lies outside by more than a small tolerance); returns 1 if kept. */
  public static final int clampRootInto(float t, float[] roots, int offset) {
    float clamped = 0.0F;
    if (!(t < 0.0F)) {
      clamped = t;
    }
    if (clamped > 1.0F) {
      clamped = 1.0F;
    }
    // For example, 1.000001 snaps to 1 and counts, while -0.5 is off by 0.5 and becomes NaN.
    if (Math.abs(clamped - t) > 1.05e-06F) {
      clamped = Float.NaN;
    }
    // The slot is written even for a rejected value, so callers must size roots for every attempt,
    // not only for the count returned.
    roots[offset] = clamped;
    return !Float.isNaN(clamped) ? 1 : 0;
  }
}
