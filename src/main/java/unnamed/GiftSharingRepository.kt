package unnamed

/**
 * The reader's gift shares: the history of the gifts they made, and a new gift link for an
 * article. Failures come back as results, not as thrown exceptions.
 */
interface GiftSharingRepository {

    /** The gifts made so far, one page of them ([page] counts from the first). */
    suspend fun getGiftHistory(page: Int): GiftsResult

    /** A gift link for the article at [url], tied to the page view [pageViewId] when known. */
    suspend fun createShareLink(url: String, pageViewId: String?): ShareResult

    /** The first [limit] gifts of the history. */
    suspend fun fetchGifts(limit: Int): GiftsResult = getGiftHistory(limit)

    /** A new share link for a gift already shared. */
    suspend fun createReshare(url: String, pageViewId: String?): ShareResult = createShareLink(url, pageViewId)
}
