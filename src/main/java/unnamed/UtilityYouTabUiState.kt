/*
 * Holds an immutable snapshot of several list fetch states and counts, and derives from them a
 * content variant, a queue preview and size, and a pending check. Derived values are recomputed
 * from the fields on every read.
 */
package unnamed

import com.peltador.android.coroutinesutils.FetchState

data class UtilityYouTabUiState(
    val recentlyViewedState: FetchState<List<Any>> = FetchState.Empty.EMPTY,
    val onYourListState: FetchState<List<Any>> = FetchState.Empty.EMPTY,
    val onYourListTotal: Int = 0,
    val savedArticlesState: FetchState<List<Any>> = FetchState.Empty.EMPTY,
    val savedArticlesTotal: Int = 0,
    val articlesSharedState: FetchState<List<Any>> = FetchState.Empty.EMPTY,
    val newslettersState: FetchState<List<Any>> = FetchState.Empty.EMPTY,
    val queueState: FetchState<List<Any>> = FetchState.Empty.EMPTY,
    val sharedWithYouState: FetchState<List<Any>> = FetchState.Empty.EMPTY,
    val episodeUrlToUri: Map<String, String> = emptyMap(),
    /** The stored episodes, for the playback state of the queue's items. */
    val episodes: List<Any> = emptyList(),
    /** The reader's cultural item count as the last On Your List fetch answered it. */
    val refreshCounter: Int = 0,
    /** The queue of the reader whose saved items are shown. */
    val queueItems: FetchState<List<Any>> = FetchState.Empty.EMPTY,
) {
    // Stays on Default while any tracked state is still in its initial Empty state.
    val state: YouTabContentState
        get() {
            // Only six states are checked here; sharedWithYouState does not affect the result.
            if (
                recentlyViewedState !is FetchState.Empty &&
                onYourListState !is FetchState.Empty &&
                savedArticlesState !is FetchState.Empty &&
                articlesSharedState !is FetchState.Empty &&
                newslettersState !is FetchState.Empty &&
                queueState !is FetchState.Empty
            ) {
                // Null data counts as no content, the same as an empty list.
                val hasRecentlyViewed = recentlyViewedState.data.isNullOrEmpty().not()

                val hasOtherContent = onYourListState.data.isNullOrEmpty().not() ||
                    savedArticlesState.data.isNullOrEmpty().not() ||
                    articlesSharedState.data.isNullOrEmpty().not() ||
                    newslettersState.data.isNullOrEmpty().not() ||
                    queueState.data.isNullOrEmpty().not()

                // Example: if recently viewed holds two items and the other five lists are empty,
                // the result is RecentlyViewedOnly; if all six are empty, it is NoContent; if any
                // item is in the other five, it is Default.
                if (!hasRecentlyViewed && !hasOtherContent) {
                    return YouTabContentState.NoContent
                } else if (hasRecentlyViewed && !hasOtherContent) {
                    return YouTabContentState.RecentlyViewedOnly
                } else {
                    return YouTabContentState.Default
                }
            }
            return YouTabContentState.Default
        }

    /**
     * Gives at most the first five queue items, or an empty list when the queue has no data.
     */
    val queuePreview: List<Any>
        get() = queueState.data?.take(5).orEmpty()

    /**
     * Null when the queue has no data or an empty list, so three items give 3 but zero items give
     * null.
     */
    val queueSize: Int?
        get() = queueState.data?.size?.takeIf { it > 0 }

    /**
     * Unlike state, this checks only five states, leaving out queueState and sharedWithYouState.
     */
    fun hasPendingState(): Boolean =
        recentlyViewedState.isEmptyOrLoading() ||
            onYourListState.isEmptyOrLoading() ||
            savedArticlesState.isEmptyOrLoading() ||
            articlesSharedState.isEmptyOrLoading() ||
            newslettersState.isEmptyOrLoading()
}
