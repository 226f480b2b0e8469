/*
 * Throws IllegalArgumentException: fail and throwIllegalArgument always throw, and check throws
 * only when its condition is false.
 */
package unnamed;

public final class ArgumentChecks {
    public static void fail(String str) {
        throw new IllegalArgumentException(str);
    }
    public static void throwIllegalArgument(String template, Object arg1, Object arg2) {
        // Parts are joined with no separator, so "size=", 3, "!" gives "size=3!".
        throw new IllegalArgumentException(new StringBuilder(template).append(arg1).append(arg2).toString());
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
