/*
 * Always throws ArrayIndexOutOfBoundsException with both integers in its message.
 */
package unnamed;

public final class IndexChecks3 {

   public static void throwIndexOutOfBounds(int i, int i2) {
      throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + i2);
   }
}
