package unnamed;

/**
 * The shared default NanoClock: the JVM's monotonic nanosecond counter, the same unit as its
 * SystemClock-based siblings.
 */
public final class SystemNanoClock extends NanoClock {
    @Override
    public final long nowNanos() {
        return System.nanoTime();
    }
}
