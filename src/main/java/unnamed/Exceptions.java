/*
 * Rethrows any throwable wrapped in an unchecked IllegalStateException, so it never returns.
 */
package unnamed;

public final class Exceptions {
    public static void propagate(Throwable error) {
        throw new IllegalStateException(error);
    }
}
