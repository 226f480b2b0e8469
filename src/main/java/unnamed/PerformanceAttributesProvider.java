package unnamed;

import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent;

import java.util.Map;

/**
 * Gives the performance tracker the attributes it adds to every event it reports: the app event it
 * measures and its fallback (both none unless a provider names them), and the experiment variants
 * the reader is in, keyed by test.
 */
public interface PerformanceAttributesProvider {
    default AppEvent getAppEvent() {
        return null;
    }

    default AppEvent getFallbackAppEvent() {
        return null;
    }

    Map<String, String> getTestVariants();
}
