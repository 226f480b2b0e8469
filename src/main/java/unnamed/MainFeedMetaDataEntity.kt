/*
 * Record tied to an episodeUri. id defaults to 0, and every other field is nullable with a null
 * default.
 */
package unnamed

data class MainFeedMetaDataEntity(
    val id: Long = 0,
    val episodeUri: String,
    val collection: String? = null,
    val promoVideo: String? = null,
    val promoVideoUri: String? = null,
    val collectionSortWeight: Int? = null,
    val snippetSortWeight: Int? = null
)
