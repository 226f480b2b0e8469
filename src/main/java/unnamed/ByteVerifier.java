package unnamed;

/**
 * Checks byte ranges; a range matches when processing it from state 0 ends in state 0.
 */
public abstract class ByteVerifier {
    /**
     * Returns the state reached after processing the bytes from the given starting state.
     */
    public abstract int compareBytes(int offset, byte[] data, int start, int end);

    public final boolean matches(byte[] data, int start, int end) {
        return compareBytes(0, data, start, end) == 0;
    }
}
