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

    /** The comments gate form: the element's name and, where given, its label. */
    constructor(
        element: String,
        label: String? = null,
    ) : this(label = label, elementName = element)

    /**
     * The conversations feed form: the element's id, its path, and the story's url and uri;
     * [extra] entries go in beside them.
     */
    constructor(
        elementId: String? = null,
        xPath: String? = null,
        url: String? = null,
        assetUrl: String? = null,
        extra: Map<String, String?>? = null,
    ) : this(
        extra = mapOf(
            "id" to elementId,
            "x_path" to xPath,
            "url" to url,
            "asset_url" to assetUrl,
        ) + extra.orEmpty(),
    )
}
