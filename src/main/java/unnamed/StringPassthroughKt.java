/*
 * Returns its argument unchanged, null included, as the same reference.
 */
package unnamed;

public abstract class StringPassthroughKt {
    public static String passThrough(final String value) {
        return value;
    }
}
