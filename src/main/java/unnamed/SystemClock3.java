/*
 * Supplies timestamps as wall-clock milliseconds since the Unix epoch.
 */
package unnamed;

public class SystemClock3 implements TimestampSource {
    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
