/*
 * Sink that records keyed events with three longs and int flags, then flushes them.
 */
package unnamed;

public interface EventSink2 {
    void record(String key, long first, int flags, long second, long third);

    void flush();
}
