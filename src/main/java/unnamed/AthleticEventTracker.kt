package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends the sports-app charm's impression and its taps (open in app, download prompt and its answers) through the page scope. */
class AthleticEventTracker(private val pageTrackerScope: PageTrackerScope) {

    private fun send(event: AnalyticsEvent3, label: String) {
        pageTrackerScope.sendEvent(event, EventParams("module" to "athletic charm", "label" to label), null) { null }
    }

    fun trackOpenInApp() = send(AnalyticsEvent3.Interaction(), "open in app")

    fun trackDownloadPrompt() = send(AnalyticsEvent3.Interaction(), "download prompt")

    fun trackPromptDismissed() = send(AnalyticsEvent3.Interaction(), "download prompt dismissed")

    fun trackReadOpened() = send(AnalyticsEvent3.Interaction(), "read opened")

    /** The charm was shown; sent from the screen's coroutine [scope]. */
    suspend fun trackImpression(scope: CoroutineScope) = send(AnalyticsEvent3.Impression(), "charm")
}
