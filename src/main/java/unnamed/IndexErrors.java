/*
 * Helpers that only throw, building index-error messages from their arguments.
 */
package unnamed;

public final class IndexErrors {
    public static final void throwWriteError(int value, int position) {
        // The value is shown as a character, so value 65 at position 3 gives "Failed writing A at
        // index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) value) + " at index " + position);
    }

    public static final void invalidIndex(int capacity, String prefix, int index, String middle, int size) {
        // capacity only presizes the builder; the message is prefix, index, middle and size joined
        // in that order.
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(prefix).append(index).append(middle).append(size).toString());
    }
}
