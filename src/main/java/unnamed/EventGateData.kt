package unnamed

/**
 * An Avo event as handed to the event gate destination: its name and its property map.
 */
data class EventGateData(
    val eventName: String,
    val eventMap: Map<String, Any?>,
)
