package unnamed

import com.peltador.android.eventtracker.model.Mappable

/**
 * Parameters of an ET2 event. Nested EventParams become nested maps; null values are dropped.
 */
open class EventParams(vararg pairs: Pair<String, Any?>) : Mappable(*pairs) {

    fun params(): Map<String, Any> = values
}
