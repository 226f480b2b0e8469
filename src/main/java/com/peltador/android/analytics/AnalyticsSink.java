package com.peltador.android.analytics;

import com.peltador.android.analytics.event.AnalyticsEvent;

/**
 * Receives every event after the analytics managers have logged it.
 */
public interface AnalyticsSink {

    void onEvent(AnalyticsEvent event);
}
