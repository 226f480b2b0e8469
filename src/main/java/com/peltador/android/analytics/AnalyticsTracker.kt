package com.peltador.android.analytics

import android.app.Activity
import com.peltador.android.analytics.event.AnalyticsEvent
import unnamed.ProfileAttribute

/**
 * An analytics channel of the event-log generation: it tags the app's events and the reader's
 * profile attributes, and follows the app's sessions (opened when an activity starts, closed when
 * the app pauses).
 */
interface AnalyticsTracker {
    fun isInitialized(): Boolean

    fun track(event: AnalyticsEvent)

    fun onPause()

    fun setUserProperty(profileAttribute: ProfileAttribute, value: String)

    fun onActivityStarted(activity: Activity)

    /** Sets [profileAttribute] to a number of millis (a delay or a time). */
    fun trackWithDelay(profileAttribute: ProfileAttribute, delay: Long)
}
