/*
 * Throws a new InterruptedException on every call and never returns normally.
 */
package unnamed;

public final class InterruptionHelper {
    public static void throwInterrupted() throws InterruptedException {
        throw new InterruptedException();
    }
}
