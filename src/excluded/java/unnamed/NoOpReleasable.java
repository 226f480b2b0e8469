/*
 * Releasable whose close does nothing and can be called any number of times.
 */
package unnamed;

public final class NoOpReleasable implements Releasable {
    @Override
    public void close() {
    }
}
