package unnamed

/**
 * An app event in the form the performance tracker records: its name and its attributes. The
 * attributes are read when the tracker records the event, not when the event is converted.
 */
interface EventConvertible {
    val name: String
    val params: Map<String, Any?>?
}

/** An event whose params are read from [params] each time the tracker reads them. */
fun eventConvertible(name: String, params: () -> Map<String, Any?>): EventConvertible =
    object : EventConvertible {
        override val name: String = name
        override val params: Map<String, Any?>
            get() = params()

        override fun toString(): String = "EventConvertible($name)"
    }
