/*
 * Each call logs one event along with its throwable, extras, tags and timestamp.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface EventLogger {
    void logEvent(int level, String message, Throwable throwable, Map extras, Set tags, Long timestamp);
}
