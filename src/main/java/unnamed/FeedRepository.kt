package unnamed

/**
 * A binding the app graph builds over FeedDataSource. No code in the tree reads a member of it,
 * and none shows what more it holds.
 */
class FeedRepository(
    @Suppress("unused") private val feedDataSource: FeedDataSource,
)
