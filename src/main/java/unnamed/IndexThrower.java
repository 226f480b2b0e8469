/*
 * Builds a message from prefix, index, separator, the left value and suffix, then throws
 * IndexOutOfBoundsException with it.
 */
package unnamed;

public final class IndexThrower {
    public static void throwIndexOutOfBounds(String prefix, int index, Object separator, int left, Object suffix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(separator).append(left).append(suffix).toString());
    }
}
