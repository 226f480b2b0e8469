package unnamed

/**
 * The element acted on, nested under "element" in the module of an event.
 */
class ActionDetails(
    label: String? = null,
    uri: String? = null,
    elementName: String? = null,
    extra: Map<String, String?>? = null,
) : EventParams(
    "name" to elementName,
    "label" to label,
    "uri" to uri,
    *(extra.orEmpty().map { it.key to it.value }.toTypedArray()),
) {
    /** The older audio player form: the tracked asset, the action's status, a value and a role. */
    constructor(
        trackingId: String? = null,
        status: String? = null,
        value: String? = null,
        userRole: String? = null,
    ) : this(
        extra = mapOf(
            "tracking_id" to trackingId,
            "status" to status,
            "value" to value,
            "user_role" to userRole,
        ),
    )
}
