package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends the sports-app charm's impression and its taps (open in app, download prompt and its answers) through the page scope. */
class AthleticEventTracker(private val pageTrackerScope: PageTrackerScope) {

    private fun send(event: Et2Event, label: String) {
        pageTrackerScope.sendEvent(event, EventParams("module" to "athletic charm", "label" to label), null) { null }
    }

    fun trackOpenInApp() = send(Et2Event.Interaction(), "open in app")

    fun trackDownloadPrompt() = send(Et2Event.Interaction(), "download prompt")

    fun trackPromptDismissed() = send(Et2Event.Interaction(), "download prompt dismissed")

    fun trackReadOpened() = send(Et2Event.Interaction(), "read opened")

    /** The charm was shown; sent from the screen's coroutine [scope]. */
    suspend fun trackImpression(scope: CoroutineScope) = send(Et2Event.Impression(), "charm")
}
