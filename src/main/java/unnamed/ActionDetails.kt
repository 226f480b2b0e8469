package unnamed

/**
 * The element acted on, nested under "element" in the module of an event.
 */
class ActionDetails(
    label: String? = null,
    uri: String? = null,
    elementName: String? = null,
    extra: Map<String, Any?>? = null,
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
        extra = mapOf<String, Any?>(
            "tracking_id" to trackingId,
            "status" to status,
            "value" to value,
            "user_role" to userRole,
        ),
    )

    /**
     * The onboarding trackers' form: the [action] taken (select, continue, subscribe), on the
     * element [name]d, or with the [pageAction] it stands for on the page.
     */
    constructor(
        name: String? = null,
        pageAction: String? = null,
        action: String,
    ) : this(
        elementName = name,
        extra = mapOf<String, Any?>("action" to action, "page_action" to pageAction),
    )

    /** The regi promo form: the kind of element acted on ([type]) and its [label]. */
    constructor(
        type: String,
        label: String?,
        extra: Map<String, Any?>? = null,
    ) : this(label = label, extra = mapOf<String, Any?>("type" to type) + extra.orEmpty())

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
        extra = mapOf<String, Any?>(
            "id" to elementId,
            "x_path" to xPath,
            "url" to url,
            "asset_url" to assetUrl,
        ) + extra.orEmpty(),
    )

    /**
     * The Java callers' form, as Kotlin's default-argument constructor is called: the element's
     * label, uri, url, name and type, and [extra] pairs beside them. A set bit in [mask] means that
     * argument takes its default, null.
     */
    constructor(
        label: String?,
        uri: String?,
        url: String?,
        name: String?,
        type: String?,
        extra: List<Pair<String, Any?>>?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        label = if (mask and 1 != 0) null else label,
        uri = if (mask and 2 != 0) null else uri,
        elementName = if (mask and 8 != 0) null else name,
        extra = mapOf(
            "url" to if (mask and 4 != 0) null else url,
            "type" to if (mask and 16 != 0) null else type,
        ) + (if (mask and 32 != 0) null else extra).orEmpty(),
    )
}

/** The onboarding push form: the kind of element acted on ([type]) and the [action] taken. */
fun ActionDetails(type: String, action: String): ActionDetails =
    ActionDetails(extra = mapOf<String, Any?>("type" to type, "action" to action))

/**
 * The top-of-nav tip's form: the action's [type] (a close, or the tip's own action, which may be
 * null), the [text] on the element and the [variant] analytics label.
 */
fun ActionDetails(text: String? = null, type: String?, variant: String? = null): ActionDetails =
    ActionDetails(label = text, extra = mapOf<String, Any?>("type" to type, "variant" to variant))
