/*
 * A TrackingEventSink that does nothing: getSink returns null, and track ignores all its
 * arguments.
 */
package unnamed;

import java.util.Map;

public final class NoOpEventListener implements TrackingEventSink {
    public NoOpEventListener() {
    }

    @Override
    public SinkHandle getSink() {
        return null;
    }

    // Events are dropped.
    @Override
    public void track(String str, String str2, Map map) {
    }
}
