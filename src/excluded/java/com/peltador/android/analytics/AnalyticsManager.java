package com.peltador.android.analytics;

import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.analytics.exception.AnalyticsException;

import unnamed.AnalyticsKey;

/**
 * Tracks analytics events.
 */
public interface AnalyticsManager {
    /**
     * Tracks an associated {@link com.peltador.android.analytics.event.AnalyticsEvent}.
     *
     * @param event the analytics event to track
     * @throws AnalyticsException if the event can't be tracked
     */
    void trackEvent(AnalyticsEvent event) throws AnalyticsException;

    /**
     * Marks a fragment for analytics.
     *
     * @param fragment the fragment that should be tracked
     * @throws AnalyticsException if the fragment can't be marked
     */
    void markFragment(android.support.v4.app.m fragment) throws AnalyticsException;

    /**
     * Tracks analytics for a fragment.
     *
     * @param fragment the fragment whose analytics should be tracked
     */
    void trackFragment(android.support.v4.app.m fragment);

    /**
     * Overloads differ only in value type: a string placement or a numeric position, stored under
     * the key.
     */
    void setValue(AnalyticsKey key, String placement);

    void setValue(AnalyticsKey key, long position);

    /**
     * Mandatory parameters associated with analytics.
     */
    public enum MandatoryParam {
        APPLICATION_NAME,
        APPLICATION_ID,
        NETWORK_STATUS,
        EDITION,
        SUBSCRIPTION_LEVEL,
        ORIENTATION,
        LOGGED_IN,
        UNIQUE_ID,
        DIMMER
    }
}
