package unnamed;

public final class IndexErrors {
    public static final void throwWriteError(int value, int position) {
        // The value is printed as a character, so 65 appears as A.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) value) + " at index " + position);
    }
}
