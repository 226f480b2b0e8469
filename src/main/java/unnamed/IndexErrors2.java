/*
 * Throws IndexOutOfBoundsException with a message of the given text followed directly by index,
 * list and size, with no separators.
 */
package unnamed;

public final class IndexErrors2 {
    public static void throwIndexOutOfBounds(String errorMessage, int index, Object list, int size) {
        String sb = new StringBuilder(errorMessage).append(index).append(list).append(size).toString();
        throw new IndexOutOfBoundsException(sb);
    }
}
