/*
 * Runnable that, when run, passes the event name fixed at construction to the tracker's
 * showMessage.
 */
package com.peltador.android.analytics;

public final class ClearCacheRunnable implements Runnable {
    public final AnalyticsTracker2 manager;
    public final String eventName;

    public ClearCacheRunnable(AnalyticsTracker2 manager, String eventName) {
        this.manager = manager;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        this.manager.showMessage(this.eventName);
    }
}
