package unnamed

/**
 * A saved cultural item (a film, show, book and the like) as kept in the cultural_items table for
 * one user: what it is, the action the user took on it with the link that action points to, the
 * user's rating, when it was saved and when this copy was cached.
 */
data class CulturalContent(
    val id: String,
    val title: String,
    val details: String?,
    val imageUrl: String?,
    val itemType: String,
    val action: String?,
    val actionRefUri: String?,
    val ratingValue: String?,
    val savedAt: Long,
    val userId: String,
    val cachedAt: Long = System.currentTimeMillis(),
)
