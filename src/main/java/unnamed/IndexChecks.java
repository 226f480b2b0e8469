/*
 * Throws IndexOutOfBoundsException whose message is errorTag immediately followed by the index.
 */
package unnamed;

public final class IndexChecks {

    public static void throwIndexError(String errorTag, int index) {
        throw new IndexOutOfBoundsException(new StringBuilder(errorTag).append(index).toString());
    }

}
