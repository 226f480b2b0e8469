package unnamed;

/**
 * Always throws IndexOutOfBoundsException with prefix, index, separator and size joined into the
 * message, for example "index 5 of 3".
 */
public final class IndexChecks4 {
    public static void throwIndexOutOfBounds(String prefix, int index, Object separator, int size) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(separator).append(size).toString());
    }
}
