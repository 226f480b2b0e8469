package unnamed

/**
 * One fetch of the home program: its GraphQL id and the asset URIs that override what the server
 * programs (none unless given). An override request skips the HTTP cache.
 */
class HomeFetchRequest(
    private val graphqlId: String,
    private val uriOverrides: List<String> = emptyList(),
) {
    fun graphqlId(): String = graphqlId

    fun hasOverrides(): Boolean = uriOverrides.isNotEmpty()

    /** The override URIs as one comma-separated header value, or null when there are none. */
    fun uriOverrides(): String? = uriOverrides.takeIf { it.isNotEmpty() }?.joinToString(",")
}
