package unnamed

/**
 * The programmed feed preview's screen state: the feeds to pick from, the picked feed and its data,
 * and whether a load is running or failed.
 */
data class ProgrammedFeedPreviewState(
    val feeds: List<String> = emptyList(),
    val feedUrl: String? = null,
    val feedData: FeedViewState? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
