/*
 * Callback contract for performance tracking. A start receives a token, while stop, pause and
 * resume each receive an entry, and all four get an attribute map. Events and text tags have their
 * own calls.
 */
package unnamed;

import com.peltador.android.performancetracker.lib.PerformanceEvent;
import com.peltador.android.performancetracker.lib.PerformanceTracker;

import java.util.Map;

public interface PerformanceListener {
    void onStart(PerformanceTracker.Token token, Map attrs);

    void onStop(PerformanceTracker.Entry entry, Map attrs);

    void onEvent(PerformanceEvent event);

    void onTag(String msg);

    void onPause(PerformanceTracker.Entry entry, Map attrs);

    void onResume(PerformanceTracker.Entry entry, Map attrs);
}
