package unnamed

import com.peltador.android.eventtracker.model.Mappable

/**
 * Several event data parts that go out as one event: later parts win on shared keys.
 */
class CombinedEventData(vararg parts: Mappable?) {

    private val parts: List<Mappable> = parts.filterNotNull()

    /** The parts merged in order, with [extra] merged over them; empty when there is nothing. */
    fun mergedWith(extra: Mappable?): Map<String, Any> {
        val all = parts + listOfNotNull(extra)
        val first = all.firstOrNull() ?: return emptyMap()
        return first.merge(*all.drop(1).toTypedArray())
    }
}
