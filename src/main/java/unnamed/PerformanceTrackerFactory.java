package unnamed;

import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.performancetracker.lib.PerformanceTrackerListener;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

import java.util.Set;

/**
 * Dagger's factory of the app's performance tracker: a new tracker that every listener of the graph's
 * set observes.
 */
public final class PerformanceTrackerFactory {
    private PerformanceTrackerFactory() {
    }

    public static PerformanceTracker create(DatadogModule module, Set<PerformanceTrackerListener> listeners) {
        PerformanceTracker tracker = new PerformanceTracker();
        for (PerformanceTrackerListener listener : listeners) {
            tracker.observe(listener);
        }
        return tracker;
    }
}
