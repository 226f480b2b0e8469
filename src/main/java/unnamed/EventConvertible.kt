package unnamed

/**
 * An app event in the form the performance tracker records: its name and its attributes. The
 * attributes are read when the tracker records the event, not when the event is converted.
 */
interface EventConvertible {
    val name: String
    val params: Map<String, Any?>?
}
