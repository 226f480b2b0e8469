package unnamed

/**
 * The content an impression shows: its url and type, how many items its list holds, and where
 * known its uri and headline.
 */
class ContentDetails(
    url: String? = null,
    type: String? = null,
    listCount: Int? = null,
    uri: String? = null,
    headline: String? = null,
) : EventParams(
    "url" to url,
    "type" to type,
    "list_count" to listCount,
    "uri" to uri,
    "headline" to headline,
) {
    /**
     * The Java callers' form, as Kotlin's default-argument constructor is called: a set bit in
     * [mask] means that argument takes its default, null.
     */
    constructor(
        url: String?,
        type: String?,
        listCount: Int,
        uri: String?,
        headline: String?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        url = if (mask and 1 != 0) null else url,
        type = if (mask and 2 != 0) null else type,
        listCount = if (mask and 4 != 0) null else listCount,
        uri = if (mask and 8 != 0) null else uri,
        headline = if (mask and 16 != 0) null else headline,
    )
}
