package unnamed

/**
 * What the terms-of-sale blocker reports: that it was shown for a [version] of the terms, or the
 * reader's opt-in and whether the privacy service recorded it.
 */
sealed interface TosAnalyticsEvent {
    data class BlockerShown(val version: String) : TosAnalyticsEvent

    data class OptIn(val recorded: Boolean) : TosAnalyticsEvent
}

/** Builds the terms-of-sale blocker's analytics events. */
class TosAnalyticsEventFactory {
    /** The blocker shown for the terms of [version] (empty when the service gave none). */
    fun create(version: String): TosAnalyticsEvent = TosAnalyticsEvent.BlockerShown(version)

    /** The reader's opt-in; [recorded] tells whether the privacy service recorded it. */
    fun createOptInEvent(recorded: Boolean): TosAnalyticsEvent = TosAnalyticsEvent.OptIn(recorded)
}
