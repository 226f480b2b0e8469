/*
 * Performance tracing contract: starting a trace for an event returns a token, a trace is stopped
 * by its event or completed by its token with attributes, and the screen name can be set.
 */
package unnamed;

import com.peltador.android.performancetracker.lib.PerformanceTracker;

import java.util.Map;

public interface PerformanceTraceSink {

    PerformanceTracker.Token startTrace(EventConvertible event);

    void stopTrace(EventConvertible event);

    void setScreenName(String screenName);

    void completeTrace(PerformanceTracker.Token token, Map attributes);
}
