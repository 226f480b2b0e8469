/*
 * Single-method source of a timestamp in milliseconds.
 */
package unnamed;

public interface TimestampProvider {

    long getTimeMillis();
}
