package unnamed

/** The reader's stats over all pages: the days with plays, and when the first page starts. */
data class AggregateUserStats(
    val streakDiff: Int,
    val startTimestamp: Int?,
)
