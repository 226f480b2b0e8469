package unnamed

/**
 * The fallback [AnalyticsAdapter] when no page is registered: impressions go out as the tracker's
 * dock clicks and interactions as its dock subscribes, each argument in order.
 */
class UnscopedAnalyticsAdapter(private val tracker: AnalyticsTracker2) : AnalyticsAdapter {
    override fun impression(
        eventName: String?,
        eventLabel: String?,
        eventContext: String?,
        contentIds: String?,
        contentType: String?,
        map: Map<String, String>?,
    ) {
        Logger.logDebug("Impression (unscoped) - eventName = $eventName, eventLabel = $eventLabel, eventContext = $eventContext")
        tracker.trackDockClick(eventName.orEmpty(), eventLabel, eventContext, contentIds, contentType, map)
    }

    override fun interaction(
        eventName: String?,
        eventLabel: String?,
        eventContext: String?,
        elementName: String?,
        elementLabel: String?,
        dataType: String?,
        contentType: String?,
        bannerText: String?,
    ) {
        Logger.logDebug("Interaction (unscoped) - eventName = $eventName, eventLabel = $eventLabel, eventContext = $eventContext")
        tracker.trackDockSubscribe(eventName.orEmpty(), eventLabel, eventContext, elementName, elementLabel, dataType, contentType, bannerText)
    }
}
