/*
 * Clock that returns a KronosTime and can be shut down or reset; currentTimeMillis reads that
 * time's POSIX milliseconds.
 */
package unnamed;

public interface TimeSource extends ClockSource {
    KronosTime getCurrentTime();

    void shutdown();

    abstract class TimeSourceUtils {
        public static long currentTimeMillis(TimeSource timeSource) {
            return timeSource.getCurrentTime().getPosixTimeMs();
        }
    }

    void reset();
}
