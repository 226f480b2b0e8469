/*
 * An EventLogger whose logEvent ignores all six arguments and returns at once.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class NoOpLogSink2 implements EventLogger {
    // Discards every entry.
    @Override
    public void logEvent(int priority, String tag, Throwable throwable, Map map, Set set, Long timestamp) {
    }
}
