package unnamed;

/**
 * The shared default NanoClock: the JVM's monotonic nanosecond counter, the same unit as its
 * SystemClock-based siblings.
 */
public final class DefaultClock4 extends NanoClock {
    @Override
    public final long nowNanos() {
        return System.nanoTime();
    }
}
