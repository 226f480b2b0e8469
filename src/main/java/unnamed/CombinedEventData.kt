package unnamed

/**
 * Several event data parts that go out as one event: later parts win on shared keys.
 */
class CombinedEventData(vararg parts: EventData?) {

    private val parts: List<EventData> = parts.filterNotNull()

    /** The parts merged in order, with [extra] merged over them; empty when there is nothing. */
    fun mergedWith(extra: EventData?): Map<String, Any> {
        val all = parts + listOfNotNull(extra)
        val first = all.firstOrNull() ?: return emptyMap()
        return first.merge(*all.drop(1).toTypedArray())
    }
}
