package unnamed

/**
 * A binding the app graph builds over FeedDataSource. No code reads a member of it.
 */
class FeedRepository(
    @Suppress("unused") private val feedDataSource: FeedDataSource,
)
