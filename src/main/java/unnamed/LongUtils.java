/*
 * Identity function on longs: returns its argument unchanged.
 */
package unnamed;

public abstract class LongUtils {
    public static long identity(long value) {
        return value;
    }
}
