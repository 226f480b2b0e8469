// Stand-in for the ad analytics collector (its service can't be reached here): the ad events the app
// reports are kept in memory, the most recent ones only, and written to the log.
package unnamed

/** The store [AdEventReporter] records into; [events] holds the last [capacity] events, oldest first. */
class LoggedAdEventStore(private val capacity: Int = 200) : AdEventStore {
    private val recorded = ArrayDeque<AdAnalyticsEvent>()

    val events: List<AdAnalyticsEvent>
        @Synchronized get() = recorded.toList()

    @Synchronized
    override fun record(event: AdAnalyticsEvent) {
        if (recorded.size == capacity) recorded.removeFirst()
        recorded.addLast(event)
        Logger.log("Ad event ${event.name}: ${event.attributes}")
    }
}
