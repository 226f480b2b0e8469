/*
 * Static selectors that each return one argument of a (long, long, String) triple unchanged, so
 * they share one signature.
 */
package unnamed;

public abstract class ArgPicker {
    public static final long pickFirst(long first, long second, String text) {
        return first;
    }

    public static final long pickSecond(long first, long second, String text) {
        return second;
    }

    public static final String pickString(long first, long second, String text) {
        return text;
    }
}
