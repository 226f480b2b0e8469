/*
 * Helpers that always throw IllegalArgumentException, with the message formed by appending the
 * object or count to the given text. The generic return type lets a call stand in expression
 * position.
 */
package unnamed;

public final class ArgumentErrors {
    public static <T> T throwIllegalArgument(String str, Object obj) {
        throw new IllegalArgumentException(str + obj);
    }
    public static void throwWithCount(String message, long count) {
        StringBuilder append = new StringBuilder(message);
        throw new IllegalArgumentException(append.append(count).toString());
    }
}
