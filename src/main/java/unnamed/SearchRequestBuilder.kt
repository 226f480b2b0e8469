package unnamed

import com.apollographql.apollo.api.Optional
import java.util.Date
import type.SearchSort

/**
 * Builds the content search's request for a page of results, and the result rows of the nodes that
 * page answers with.
 */
class SearchRequestBuilder(private val timeStamps: TimeStampFormatter) {

    /** The request of one page: [nextPage] is the previous page's end cursor, null for the first page. */
    fun build(query: String, sort: SearchSort, pageSize: Int, nextPage: String?): ContentSearchQuery =
        ContentSearchQuery(query, sort, pageSize, Optional.presentIfNotNull(nextPage))

    /**
     * The row of one result node; a node that is neither published nor a creative work (no uri or no
     * headline) shows no row. The byline is the first rendered one; the thumbnail is the smallest square rendition the image has.
     */
    fun toResult(node: ContentSearchQuery.Node): SearchResult? {
        val published = node.searchPublished ?: return null
        val work = node.searchCreativeWork ?: return null
        val headline = work.headline?.default?.takeIf { it.isNotBlank() } ?: return null
        val thumbnail = node.searchProperties.promotionalMedia?.searchImage?.crops.orEmpty()
            .flatMap { it.renditions }
            .minByOrNull { it.width }
            ?.url
        return SearchResult(
            id = published.uri,
            headline = headline,
            summary = work.summary.takeIf { it.isNotBlank() },
            kicker = work.kicker.takeIf { it.isNotBlank() },
            byline = work.bylines.firstNotNullOfOrNull { it.renderedRepresentation?.takeIf(String::isNotBlank) },
            thumbnailUrl = thumbnail,
            published = published.firstPublished?.let { Date.from(it) },
        )
    }
}
