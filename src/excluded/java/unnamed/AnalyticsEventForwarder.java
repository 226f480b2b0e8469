/*
 * Forwards only subscribed analytics events: each event from the source is checked against the
 * subscription's name set, and a match is re-sent as a new bundle to the subscription's listener.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsEventSource.Listener {

    public final EventSubscription analytics;

    // Constructor
    public AnalyticsEventForwarder(EventSubscription eventRecorder) {
        super();
        this.analytics = eventRecorder;
    }

    @Override
    public final void onEvent(String conversationId, String eventName, Bundle bundle, long ts) {
        // Unlisted names are dropped, and the conversation id, timestamp and original bundle are
        // never forwarded.
        if (analytics.eventNames.contains(eventName)) {
            Bundle nestedBundle = new Bundle();
            nestedBundle.putString("events", EventNames.normalize(eventName));
            // The listener gets code 2 and a bundle holding only the normalized name under key
            // "events".
            EventSubscription.getListener(analytics).dispatch(2, nestedBundle);
        }
    }
}
