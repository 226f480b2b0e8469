/*
 * Log sink that can also be given a timestamp as a long.
 */
package unnamed;

public interface TimestampSink extends LogSink {
    void setTimestamp(long timestamp);
}
