/*
 * Sends onboarding tap interactions through the injected PageTrackerScope. Each public method
 * builds a DockEventBuilder and passes it to track, which always reports it as DockSubscribe with
 * type "tap" and the caller's source as context.
 */
package unnamed

class OnboardingTracker(private val tracker: PageTrackerScope) {

    fun track(event: DockEventBuilder, source: String) {
        tracker.sendInteraction(Et2Event.DockSubscribe(), event, InteractionDetails(context = source, type = "tap"))
    }

    fun trackSelection(source: String, label: String) {
        val trackerId = Pages.Onboarding.SELECTION.trackerId
        track(
            source = source,
            event = DockEventBuilder(
                tracker = trackerId,
                actionDetails = ActionDetails(action = label),
                context = source,
            ),
        )
    }

    /**
     * Push events use the fixed TRACKER_ID and a fixed context string, so here source reaches only
     * InteractionDetails, while trackSelection uses it for both.
     */
    fun trackOnboardingPush(source: String, id: String, action: String, type: String) = track(
        source = source,
        event = DockEventBuilder(
            tracker = TRACKER_ID,
            target = id,
            actionDetails = ActionDetails(type = type, action = action),
            context = "sub-onboarding-redesign",
        ),
    )

    private companion object {
        private const val TRACKER_ID = "sub-onboarding-push-notifications"
    }
}
