package unnamed;

/**
 * The shared default Clock4: the JVM's monotonic nanosecond counter, the same unit as its
 * SystemClock-based siblings.
 */
public final class DefaultClock4 extends Clock4 {
    @Override
    public final long nowNanos() {
        return System.nanoTime();
    }
}
