package unnamed

/**
 * One page of the reader's play stats: how many days of the page have plays, when the page starts,
 * and whether and where a next page starts.
 */
data class UserStats(
    val dayStats: Int,
    val startTimestamp: Int?,
    val hasNextPage: Boolean,
    val endCursor: String?,
)
