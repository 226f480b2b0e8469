package unnamed

/**
 * Sends a growth screen's events for one page: [impression] reports what was shown, [interaction]
 * a tap. A page registered through [AnalyticsTracker2.registerPage] answers with one scoped to
 * that page; [UnscopedAnalyticsAdapter] sends without a page.
 */
interface AnalyticsAdapter {
    fun impression(
        eventName: String?,
        eventLabel: String?,
        eventContext: String?,
        contentIds: String?,
        contentType: String?,
        map: Map<String, String>?,
    )

    fun interaction(
        eventName: String?,
        eventLabel: String?,
        eventContext: String?,
        elementName: String?,
        elementLabel: String?,
        dataType: String?,
        contentType: String?,
        bannerText: String?,
    )
}
