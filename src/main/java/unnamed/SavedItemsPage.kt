/*
 * One page of saved articles with nullable next page, last-modified and published-count values.
 */
package unnamed

data class SavedItemsPage(
    val entities: List<SavedArticleEntity>,
    val nextPage: String?,
    val lastModified: String?,
    val publishedCount: Int?
)
