package unnamed

/** The reader's gift history as one fetch answered it: the gifts, or why it failed. */
sealed class GiftHistoryResult {
    data class Success(val items: List<GiftsResult.Data.Gift>) : GiftHistoryResult()

    data class Failure(val error: Throwable) : GiftHistoryResult()
}

