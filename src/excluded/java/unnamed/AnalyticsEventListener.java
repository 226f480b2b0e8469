/*
 * Relays measurement events to the analytics connection's listener, repackaged as a bundle. Events
 * with a null or "crash" origin, or a name that EventNameFilter rejects, are dropped.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventListener implements MeasurementSdk.OnEventListener {
    public final AnalyticsConnection analytics;

    public AnalyticsEventListener(AnalyticsConnection analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        // A null origin fails the first check, so equals is never called on null.
        if (origin != null && !origin.equals("crash") && EventNameFilter.isAllowed(name)) {
            Bundle eventBundle = new Bundle();
            // The original params bundle is nested unchanged under "params", beside the name and
            // timestamp.
            eventBundle.putString("name", name);
            eventBundle.putLong("timestampInMillis", timestampMillis);
            eventBundle.putBundle("params", params);
            AnalyticsConnection.getListener(this.analytics).onMessageTriggered(3, eventBundle);
        }
    }
}
