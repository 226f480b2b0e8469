/*
 * Supplies a timestamp as a long through getTimestamp.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
