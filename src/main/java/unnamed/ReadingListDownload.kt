/*
 * Carries a list of saved article entities with a skipDelete flag.
 */
package unnamed

data class ReadingListDownload(
    val skipDelete: Boolean,
    val entities: List<SavedArticleEntity>
)
