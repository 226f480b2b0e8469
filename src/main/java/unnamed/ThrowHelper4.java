/*
 * Always throws a RuntimeException whose message is the prefix followed by the value, keeping the
 * given cause.
 */
package unnamed;

public final class ThrowHelper4 {
    public static void throwWithMessage(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }
}
