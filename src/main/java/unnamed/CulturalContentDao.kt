package unnamed

/** Room DAO of the cultural_items table. Its implementation is the generated CulturalItemDao. */
interface CulturalContentDao {
    suspend fun insertAll(items: List<CulturalContent>)

    /** The user's items, newest saved first, at most [limit]. */
    suspend fun getRecentItems(userId: String, limit: Int): List<CulturalContent>

    suspend fun deleteByUserId(userId: String)

    suspend fun deleteAll()
}
