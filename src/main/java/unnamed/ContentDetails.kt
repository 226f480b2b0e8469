package unnamed

/**
 * The card of a list impression: its [uri], [url] and [index] in the list, and where it sits in a
 * package ([packageIndex]) or comes from a channel ([channelUri]), when it does.
 */
class ContentDetails(
    uri: String?,
    url: String?,
    index: Int,
    packageIndex: Int? = null,
    channelUri: String? = null,
) : EventParams(
    "uri" to uri,
    "url" to url,
    "index" to index,
    "package_index" to packageIndex,
    "channel_uri" to channelUri,
) {
    /**
     * The Java callers' form, as Kotlin's default-argument constructor is called: a set bit in
     * [mask] means that argument takes its default, null (bit 8: [packageIndex], bit 16:
     * [channelUri]).
     */
    constructor(
        uri: String?,
        url: String?,
        index: Int,
        packageIndex: Int?,
        channelUri: String?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        uri = uri,
        url = url,
        index = index,
        packageIndex = if (mask and 8 != 0) null else packageIndex,
        channelUri = if (mask and 16 != 0) null else channelUri,
    )
}
