package unnamed

/**
 * What one home fetch asks for: the one-web-view program by its GraphQL id. A forced fetch
 * ([forceRefresh], a custom preview id) refetches the program's assets and bypasses the home cache:
 * its page is neither read from nor written to it.
 */
data class FetchParams(
    val graphqlId: String,
    val forceRefresh: Boolean,
) {
    fun bypassesCache(): Boolean = forceRefresh
}
