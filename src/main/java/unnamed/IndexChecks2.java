/*
 * Raises IndexOutOfBoundsException with the given message; it never returns normally.
 */
package unnamed;

public final class IndexChecks2 {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
