/*
 * Appends the three values to format without placeholder substitution, then throws an
 * AssertionError carrying the result.
 */
package unnamed;

public final class AssertionErrors {
  public static void throwFormatted(String format, Object a, Object b, Object c) {
    String result =
        new StringBuilder(format).append(a).append(b).append(c).toString();
    throw new AssertionError(result);
  }
}
