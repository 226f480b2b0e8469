package com.peltador.android.analytics

import android.app.Activity
import com.peltador.android.analytics.event.AppStateEvent
import com.peltador.android.analytics.event.EventBuilder
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends named analytics events to the [EventTracker]: each [EventBuilder] goes out with its name as
 * the subject and its attributes as the data, on this tracker's own page context. Once [disable]d
 * (e.g. for a crawler's session), nothing more is sent. Events sent while a screen reports itself
 * resumed carry its name ("Screen"), and its page count ("Page Count") once it has set one (-1: none).
 */
@Singleton
class AnalyticsTracker2 @Inject constructor() {

    private val pageContext = PageContext(name = "analytics")

    @Volatile
    var isEnabled: Boolean = true
        private set

    @Volatile
    private var screen: String? = null

    @Volatile
    private var pageCount: Int = -1

    fun sendEvent(event: EventBuilder) {
        if (!isEnabled) return
        val attributes = LinkedHashMap(event.attributes)
        screen?.let { attributes.putIfAbsent("Screen", it) }
        if (pageCount >= 0) attributes.putIfAbsent("Page Count", pageCount.toString())
        EventTracker.track(pageContext, event.name, attributes)
    }

    /**
     * Sends the app's state ([AppStateEvent.AppState.title]: "foreground" or "background") as an
     * "App State" event; it is named in the style of the others.
     */
    fun trackAppState(state: AppStateEvent.AppState) {
        sendEvent(EventBuilder.of("App State").addAttribute("State", state.title()))
    }

    /** Sends a "Section View" event for the section a tab or screen shows (none when it has no name). */
    fun trackSectionView(sectionName: String?) {
        sectionName ?: return
        sendEvent(EventBuilder.of("Section View").addAttribute("Section", sectionName))
    }

    fun onActivityResume(activity: Activity) {
        screen = activity.javaClass.simpleName
    }

    fun onActivityPause(activity: Activity) {
        if (screen == activity.javaClass.simpleName) screen = null
    }

    fun setPageCount(count: Int) {
        pageCount = count
    }

    /** Drops what the tracker holds for a screen that is gone: its name and page count. */
    fun clearDisposables() {
        screen = null
        pageCount = -1
    }

    fun disable() {
        isEnabled = false
    }
}
