package unnamed

/**
 * Tracks the regi countdown bar and taps on its calls to action.
 */
class RegiPromoTracker(val tracker: PageTrackerScope) {

    companion object

    /**
     * Every event shares this component and location; only CTA taps pass action details.
     */
    fun buildCountdownBar(
        // Optional action details for CTA taps. `null` for the bar impression.
        cta: ActionDetails? = null,
    ) = DockEventBuilder(
        componentName = "regi-countdown-bar",
        contentDetails = cta,
        contentLocation = "regi-post-onboarding",
    )

    /**
     * The impression is sent as an Impression event with no interaction details.
     */
    fun trackBarImpression() {
        tracker.sendEvent(
            event = Et2Event.Impression(),
            contentInfo = buildCountdownBar(),
        )
    }

    /**
     * widgetVerb becomes the action type. Region is always homepage and the method is always tap.
     */
    fun trackCtaTap(label: String, widgetVerb: String) {
        tracker.sendEvent(
            event = Et2Event.DockSubscribe(),
            contentInfo = buildCountdownBar(
                cta = ActionDetails(type = widgetVerb, label = label),
            ),
            interaction = InteractionDetails(
                region = "homepage",
                actionMethod = "tap",
            ),
        )
    }

    fun trackSeeOffer() = trackCtaTap(label = "see offer", widgetVerb = "tapped-see-offer")
    fun trackSubscribe() = trackCtaTap(label = "subscribe", widgetVerb = "tapped-subscribe")
}
