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

/**
 * A tap on a module of the [configId] screen: [type] names the event, [text] the module's label,
 * [productName] the product it offers and [action] the kind of tap.
 */
fun AnalyticsAdapter.trackModuleEvent(
    configId: String,
    productName: String? = null,
    type: String,
    text: String? = null,
    action: String? = null,
) = interaction(type, text, configId, productName, null, action, null, null)

/** A component of the [configId] screen that was shown or dismissed, named by [type]. */
fun AnalyticsAdapter.trackComponentEvent(
    configId: String,
    type: String,
) = impression(type, null, configId, null, null, null)
