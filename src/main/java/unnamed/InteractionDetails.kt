package unnamed

/**
 * Where an interaction happened: the page and, within it, the element's span.
 */
class InteractionDetails(
    name: String? = null,
    pageName: String? = null,
    elementSpan: String? = null,
    extra: Map<String, String?>? = null,
) : EventParams(
    "interaction" to EventParams(
        "name" to name,
        "element_span" to elementSpan,
        *(extra.orEmpty().map { it.key to it.value }.toTypedArray()),
    ),
    "page" to EventParams("name" to pageName),
) {
    /**
     * The onboarding trackers' form: the kind of interaction (a tap), and the context or the
     * embedded object it happened in, each beside it in the interaction.
     */
    constructor(
        type: String,
        context: String? = null,
        embeddedObject: String? = null,
    ) : this(
        extra = listOfNotNull(
            "type" to type,
            context?.let { "context" to it },
            embeddedObject?.let { "embedded_object" to it },
        ).toMap(),
    )

    /** The older audio player form: the kind of interaction (a tap) on the page of [sectionName]. */
    constructor(sectionName: String, trackingType: String) : this(name = trackingType, pageName = sectionName)

    /**
     * The Java callers' form, as Kotlin's default-argument constructor is called: a set bit in
     * [mask] means that argument takes its default, null.
     */
    constructor(
        name: String?,
        pageName: String?,
        elementSpan: String?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        name = if (mask and 1 != 0) null else name,
        pageName = if (mask and 2 != 0) null else pageName,
        elementSpan = if (mask and 4 != 0) null else elementSpan,
    )
}

/** The regi promo form: the [region] of the page and the [actionMethod] (a tap) used. */
fun InteractionDetails(region: String?, actionMethod: String?): InteractionDetails =
    InteractionDetails(extra = mapOf("region" to region, "action_method" to actionMethod))

/**
 * The top-of-nav banners' form: the free month banner gives the [interactionLabel] and, for taps,
 * the [interactionType]; the tip gives the id of its content ([contentId]) and the [gestureType].
 */
fun InteractionDetails(
    interactionLabel: String? = null,
    interactionType: String? = null,
    contentId: String? = null,
    gestureType: String? = null,
): InteractionDetails = InteractionDetails(
    extra = mapOf(
        "label" to interactionLabel,
        "type" to (interactionType ?: gestureType),
        "content_id" to contentId,
    ),
)
