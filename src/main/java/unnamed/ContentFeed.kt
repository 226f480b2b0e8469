package unnamed

/**
 * A binding of the app graph (case 493's content feed over its API); no code uses a member of it beyond its constructor.
 */
class ContentFeed(
    @Suppress("unused") private val api: ContentFeedApi,
)
