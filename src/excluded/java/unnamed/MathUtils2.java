package unnamed;

import java.util.Objects;

public class MathUtils2 extends MathUtilsBase {

  /**
   * Returns the greatest of {@code a} and the values in {@code rest}.
   */
  public static int maxOfInts(int a, int... rest) {
    // rest must not be null; an empty rest returns a unchanged.
    Objects.requireNonNull(rest);
    for (int r : rest) {
      a = Math.max(a, r);
    }
    return a;
  }

  /**
   * Returns the greater of two {@link Comparable} values according to their natural ordering.
   * If they compare equal, {@code a} is returned.
   */
  public static Comparable maxOfComparables(Comparable a, Comparable b) {
    Objects.requireNonNull(a);
    Objects.requireNonNull(b);
    // On a tie a is returned. Comparing values of unrelated types can fail with
    // ClassCastException.
    return (a.compareTo(b) >= 0) ? a : b;
  }

  /**
   * Returns the lesser of two {@link Comparable} values according to their natural ordering.
   * If they compare equal, {@code a} is returned.
   */
  public static Comparable minOfComparables(Comparable a, Comparable b) {
    Objects.requireNonNull(a);
    Objects.requireNonNull(b);
    return (a.compareTo(b) <= 0) ? a : b;
  }
}
