/*
 * Checks whether a char lies in the ASCII range 'a' to 'z'.
 */
package unnamed;

public abstract class AsciiUtils {

  public static boolean isLowerAsciiLetter(char c) {
    return c >= 'a' && c <= 'z';
  }
}
