/*
 * Throws IllegalArgumentException whose message is a followed by b; size only sets the builder's
 * initial capacity.
 */
package unnamed;

public final class ArgumentErrors2 {
    public static void throwIllegalArgument(int size, Object a, Object b) {
        String message = new StringBuilder(size).append(a).append(b).toString();
        throw new IllegalArgumentException(message);
    }
}
