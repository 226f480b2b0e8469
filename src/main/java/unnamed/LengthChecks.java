/*
 * Rejects a length above maxLength with IllegalArgumentException; a length equal to the limit
 * passes.
 */
package unnamed;

public final class LengthChecks {

  public static void checkLength(int length, int maxLength) {
    if (length > maxLength) {
      String message = "Length too large: " + length + " > " + maxLength;
      throw new IllegalArgumentException(message);
    }
  }
}
