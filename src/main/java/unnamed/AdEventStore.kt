package unnamed

/**
 * Where the app's ad analytics events go (the ad analytics collector's store): [AdEventReporter]
 * records each ad event here.
 */
interface AdEventStore {
    fun record(event: AdAnalyticsEvent)
}

/** One ad analytics event: what happened ([name]) and where, with its attributes. */
data class AdAnalyticsEvent(val name: String, val attributes: Map<String, Any?>)
