package com.peltador.android.analytics;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.analytics.exception.AnalyticsException;

import unnamed.ProfileKey;

/**
 * Tracks analytics events and profile values, and follows the screen's resume and pause.
 */
public interface AnalyticsManager {

    void onFragmentResumed(FragmentActivity activity) throws AnalyticsException;

    void onFragmentPaused(FragmentActivity activity);

    void onConfigurationChanged(Configuration configuration);

    void logEvent(AnalyticsEvent event) throws AnalyticsException;

    void logProfileString(ProfileKey key, String value);

    void logProfileLong(ProfileKey key, long value);

    /**
     * Keys of the parameters that every event carries.
     */
    enum MANDATORY_PARAM {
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
