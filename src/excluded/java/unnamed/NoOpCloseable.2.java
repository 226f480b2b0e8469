package unnamed;

/**
 * Releasable that holds nothing, so close does nothing and may be repeated.
 */
public final class NoOpCloseable implements Releasable {
    @Override
    public void close() {
    }
}
