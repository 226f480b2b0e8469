/*
 * Throws any given throwable as the cause of a new IllegalArgumentException, so the method never
 * returns normally.
 */
package unnamed;

public final class ExceptionWrapper2 {
    public static void wrapAndThrow(Throwable th) {
        throw new IllegalArgumentException(th);
    }
}
