/*
 * Throws an IllegalArgumentException whose message is the two arguments' string forms joined with
 * nothing between them.
 */
package unnamed;

public final class Preconditions8 {

    public static void throwIllegalArgument(Object expectedType, Object actual) {
        throw new IllegalArgumentException("" + expectedType + actual);
    }
}
