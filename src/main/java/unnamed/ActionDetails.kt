package unnamed

/**
 * The element acted on, nested under "element" in the module of an event.
 */
class ActionDetails(
    label: String? = null,
    uri: String? = null,
    elementName: String? = null,
) : EventParams(
    "name" to elementName,
    "label" to label,
    "uri" to uri,
)
