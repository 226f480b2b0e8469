/*
 * Contract for resetting, loading a MetricsSnapshot and recording one dropped log event.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface DroppedEventReporter {
    void reset();

    MetricsSnapshot load();

    void recordDropped(long timestampMs, LogEventDropped.Reason reason, String logSource);
}
