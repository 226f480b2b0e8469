/*
 * Shares one zero-length long array, so callers need not allocate a new one each time.
 */
package unnamed;

public abstract class LongArrays {
    public static final long[] EMPTY_LONGS = new long[0];

    public static final long[] getEmptyLongs() {
        return EMPTY_LONGS;
    }
}
