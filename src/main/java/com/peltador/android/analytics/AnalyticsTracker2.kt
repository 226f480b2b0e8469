package com.peltador.android.analytics

import com.peltador.android.analytics.event.EventBuilder
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends named analytics events to the [EventTracker]: each [EventBuilder] goes out with its name as
 * the subject and its attributes as the data, on this tracker's own page context. Once [disable]d
 * (e.g. for a crawler's session), nothing more is sent.
 */
@Singleton
class AnalyticsTracker2 @Inject constructor() {

    private val pageContext = PageContext(name = "analytics")

    @Volatile
    var isEnabled: Boolean = true
        private set

    fun sendEvent(event: EventBuilder) {
        if (!isEnabled) return
        EventTracker.track(pageContext, event.name, event.attributes)
    }

    fun disable() {
        isEnabled = false
    }
}
