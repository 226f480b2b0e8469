package unnamed

/**
 * Lightweight representation of a cached article.
 */
data class CachedArticle(
    val uri: String,
    val url: String,
    val urlBase: String,
    val headline: String,
    val imageUrl: String? = null,
    val summary: String? = null,
    val sectionName: String? = null,
    val assetType: String = "",
    val kicker: String? = null,
    val lastModified: Long = 0L,
    val cachedAt: Long = System.currentTimeMillis(),

    /** User ID of the user who viewed this article */
    val viewedByUserId: String? = null,
    /** Timestamp when the article was viewed */
    val viewedAt: Long? = null,
    /** User ID of the user who saved/bookmarked this article */
    val savedByUserId: String? = null,
    /** Timestamp when the article was saved */
    val savedAt: Long? = null,
    /** Fields for an article shared to the user */
    val sharedToUserId: String? = null,
    val sharedSource: String? = null,
    val sharedSourceLabel: String? = null,
    val sharedAt: Long? = null,
    /** Fields for an article shared by the user */
    val sharedByUserId: String? = null,
    val sharedByMethod: String? = null,
    val sharedByTargetPackage: String? = null,
    val sharedByTargetLabel: String? = null,
    val sharedByAt: Long? = null,
    /** Share link details */
    val shareCode: String? = null,
    val shareExpiresAt: Long? = null,
    val shareViews: Int? = null,
    val shareIsExpired: Boolean? = null,
    /** Whether this article has full content. */
    val hasFullContent: Boolean = false,
)
