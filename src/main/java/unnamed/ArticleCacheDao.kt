package unnamed

import androidx.paging.PagingSource
import androidx.room.Dao

/**
 * Room DAO of the article_cache table. Its implementation is the generated ArticleCacheDaoImpl,
 * which holds the SQL of each call.
 */
@Dao
interface ArticleCacheDao {
    suspend fun insert(entity: CachedArticle)

    /** Clears the share fields of [sharedByUserId]'s rows shared by [sharedByMethod], except [excludeShareCodes]. */
    suspend fun clearSharesExcluding(sharedByUserId: String, sharedByMethod: String, excludeShareCodes: List<String>)

    suspend fun clearShareForUser(userId: String, method: String)

    suspend fun getByUrl(url: String): CachedArticle?

    suspend fun findByUrlBase(urlBase: String): CachedArticle?

    suspend fun findByUri(uri: String): CachedArticle?

    /** Newest shares first, at most [limit]. */
    suspend fun findSharedByUser(userId: String, limit: Int): List<CachedArticle>

    fun sharedPagingSource(userId: String): PagingSource<Int, CachedArticle>

    /** Fills only the columns that are still empty. */
    suspend fun fillMissingFields(uri: String, url: String, urlBase: String, headline: String, imageUrl: String?)

    /** Removes up to [limit] of the oldest rows that no user has saved, viewed or shared. */
    suspend fun trimOldest(limit: Int)

    suspend fun count(): Int

    suspend fun deleteAll()

    suspend fun updateShare(
        uri: String,
        sharedByUserId: String,
        sharedByMethod: String,
        sharedByTargetPackage: String?,
        sharedByTargetLabel: String?,
        sharedByAt: Long,
        shareCode: String?,
        shareExpiresAt: Long?,
        shareViews: Int?,
        shareIsExpired: Boolean?,
    )
}
