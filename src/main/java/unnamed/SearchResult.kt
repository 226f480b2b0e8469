package unnamed

import java.util.Date

/**
 * One row of the search results: the asset [id] (its uri), what the row shows, and whether the
 * reader has read it ([isRead], set by the screen from the reading history).
 */
class SearchResult(
    val id: String,
    val headline: String,
    val summary: String?,
    val kicker: String?,
    val byline: String?,
    val thumbnailUrl: String?,
    val published: Date?,
) {
    var isRead: Boolean = false

    companion object {
        /** The row of one site-search result; a result without a uri gets an empty id. */
        fun from(result: com.peltador.android.api.search.SearchResult) = SearchResult(
            id = result.assetUri.orEmpty(),
            headline = result.headline.orEmpty(),
            summary = result.leadParagraph,
            kicker = result.kicker,
            byline = result.byline,
            thumbnailUrl = result.thumbnailUrl,
            published = result.firstPublishedTimestamp,
        )
    }
}
