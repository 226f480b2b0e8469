package unnamed

/**
 * The data of a page event: the page's url and uri, its [EventContext] and the edge headers of
 * the page's response.
 */
class PageEventData(
    val url: String?,
    val uri: String?,
    val eventContext: EventContext,
    val fastlyHeaders: FastlyHeaders?,
) : EventParams(
    "page" to EventParams("url" to url, "uri" to uri),
    *eventContext.values.toList().toTypedArray(),
    "fastly_headers" to fastlyHeaders,
) {
    /** This data with [extra] merged over it; as is when there is no extra data. */
    fun mergedWith(extra: EventData?): Map<String, Any> = if (extra == null) values else merge(extra)
}

/**
 * The onboarding form of page event data: [pageType] names the module; [subOnboardingVariant] (its
 * context) and [subOnboardingStep] (the onboarding step) go into it beside the name.
 */
fun PageEventData(
    pageType: String,
    subOnboardingStep: String,
    subOnboardingVariant: String,
): DockEventBuilder = DockEventBuilder(
    pageName = pageType,
    context = subOnboardingVariant,
    pageSection = subOnboardingStep,
)
