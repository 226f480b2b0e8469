package unnamed

/**
 * A closed set of analytics events, so a when over it can be exhaustive without an else branch.
 */
sealed class AnalyticsEvent {
    data class PageEvent constructor(
        val eventType: Et2Event,
        val pageEventAsset: PageEventAsset
    ) : AnalyticsEvent()

    data class ImpressionEvent(
        val eventType: Et2Event,
        val eventData: EventData
    ) : AnalyticsEvent()

    data class InteractionEvent(
        val eventType: Et2Event,
        val eventData: EventData,
        val isLoginComplete: Boolean?
    ) : AnalyticsEvent()

    data class OnEmailSupportRequestedEvent(
        val isThrownError: Boolean,
        val errorMessage: String?
    ) : AnalyticsEvent()

    data class OnLIREFlowExitEvent(val isLoggedIn: Boolean) : AnalyticsEvent()

    /*
     * The event subjects Event Gate takes on burst routes (not members of the closed set above):
     * the primary source has its own client name, the secondary and tertiary share one.
     */
    class PrimarySource {
        val subject: String = "purchase"
    }

    class SecondarySource {
        val subject: String = "page"
    }

    class TertiarySource {
        val subject: String = "pageSoft"
    }
}
