/*
 * Adapts logging calls to an EventReceiver: logged events are wrapped as messages, while screen
 * names pass straight through.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsEventBridge extends EventListenerStub {
    public final EventReceiver listener;

    public AnalyticsEventBridge(QueryInfoTask queryInfoTask, EventReceiver listener) {
        this.listener = listener;
        // The task is only null-checked; it is not kept.
        Objects.requireNonNull(queryInfoTask);
    }

    @Override
    public final void logEvent(String name, String origin, Bundle bundle) {
        // The argument order changes: AnalyticsEvent takes name, bundle, then origin.
        this.listener.onEvent(new EventMessage(new AnalyticsEvent(name, bundle, origin)));
    }

    @Override
    public final void onScreenName(String screenName) {
        this.listener.onScreenName(screenName);
    }
}
