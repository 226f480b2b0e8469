package com.peltador.android.util;

import android.util.Log;

import com.peltador.android.logging.NYTLogger;

/**
 * The app-wide analytics sink beside the Localytics session: it counts the sessions and events it
 * was given, logs each event and hands exceptions on as non-fatal reports.
 */
public final class AnalyticsManager {

    private static final String TAG = "AnalyticsManager";
    private static AnalyticsManager instance;

    private int sessionCount;
    private long sessionStartMillis;
    private int eventCount;

    private AnalyticsManager() {
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public synchronized void startSession() {
        sessionCount++;
        sessionStartMillis = System.currentTimeMillis();
    }

    public synchronized void recordEvent(String key, AnalyticsEvent event) {
        eventCount++;
        Log.i(TAG, "session " + sessionCount + " (since " + sessionStartMillis + ") event " + eventCount
                + " [" + key + "]: " + event);
    }

    public void recordException(Exception exception) {
        NYTLogger.recordNonFatal(exception);
    }
}
