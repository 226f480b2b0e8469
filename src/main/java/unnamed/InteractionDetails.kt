package unnamed

/**
 * Where an interaction happened: the page and, within it, the element's span.
 */
class InteractionDetails(
    name: String? = null,
    pageName: String? = null,
    elementSpan: String? = null,
) : EventParams(
    "interaction" to EventParams("name" to name, "element_span" to elementSpan),
    "page" to EventParams("name" to pageName),
) {
    /** The older audio player form: the kind of interaction (a tap) on the page of [sectionName]. */
    constructor(sectionName: String, trackingType: String) : this(name = trackingType, pageName = sectionName)
}
