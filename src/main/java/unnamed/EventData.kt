package unnamed

import com.peltador.android.eventtracker.model.Mappable

/**
 * Key/value payload of an ET2 event. Nested EventData values are flattened into maps, and null
 * values are dropped (see [Mappable]).
 */
class EventData(vararg pairs: Pair<String, Any?>) : Mappable(*pairs) {

    /** The common module/label pair, with optional context and page name. */
    constructor(
        module: String? = null,
        label: String? = null,
        context: String? = null,
        pageName: String? = null,
    ) : this(
        "module" to EventData("name" to module, "label" to label, "context" to context),
        "page" to EventData("name" to pageName),
    )

    fun params(): Map<String, Any> = values
}
