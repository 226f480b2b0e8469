package unnamed

/** The reader's standard (non-gift) share history as one fetch answered it. */
sealed class StandardShareHistoryResult {
    data class Success(val items: List<ShareState.SharesData.ShareItem>) : StandardShareHistoryResult()

    data class Failure(val error: Throwable) : StandardShareHistoryResult()
}

