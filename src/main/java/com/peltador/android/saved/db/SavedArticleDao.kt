/*
 * Room queries for the saved_articles table: url lookups, live Flow observers, PagingSource feeds
 * for the saved list, and bulk upserts and deletes. Room re-runs the Flow and PagingSource queries
 * whenever the table changes, while suspend queries return one snapshot. user_id keeps signed-in
 * users' rows apart, and queries without a user filter act on every row. upgradeIfPendingAdd runs
 * findArticle and updateArticle in one transaction.
 */
package com.peltador.android.saved.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import unnamed.SavedArticleEntity

@Dao
interface SavedArticleDao {
    /**
     * Emits true only if a row with this url has a non-null user_id, so rows without a user never
     * count as saved.
     */
    @Query(
        "SELECT EXISTS(SELECT 1 FROM saved_articles WHERE url = :url AND user_id IS NOT NULL)",
    )
    fun isSaved(url: String): Flow<Boolean>

    // Blocking check whether an article with this url is stored
    @Query("SELECT EXISTS(SELECT 1 FROM saved_articles WHERE url = :url)")
    fun containsArticle(url: String): Boolean

    /**
     * LIMIT 1 gives the first matching row, or null when the url is absent.
     */
    @Query("SELECT * FROM saved_articles WHERE url = :url LIMIT 1")
    suspend fun findArticle(url: String): SavedArticleEntity?

    @Query("SELECT * FROM saved_articles WHERE url = :url LIMIT 1")
    fun observeArticle(url: String): Flow<SavedArticleEntity?>

    /**
     * Spans every user and has no ORDER BY, so page order is whatever SQLite returns.
     */
    @Query("SELECT * FROM saved_articles")
    fun allArticlesPagingSource(): PagingSource<Int, SavedArticleEntity>

    /**
     * Not limited to one user.
     */
    @Query("SELECT * FROM saved_articles WHERE status = :status")
    fun observeByStatus(status: ArticleStatus): Flow<List<SavedArticleEntity>>

    /**
     * Counts rows of all users.
     */
    @Query("SELECT COUNT(*) FROM saved_articles")
    suspend fun countArticles(): Int

    @Query("DELETE FROM saved_articles")
    suspend fun clearAll()

    /**
     * Inserts new entities and updates those that conflict on the primary key.
     */
    @Upsert
    suspend fun upsertAll(articles: List<SavedArticleEntity>)

    /**
     * saved_date is read back as a String by findSavedDate, so DESC is only chronological if the
     * stored text sorts in date order.
     */
    @Query("SELECT * FROM saved_articles WHERE user_id = :userId ORDER BY saved_date DESC")
    fun observeByUser(userId: String): Flow<List<SavedArticleEntity>>

    // Observable by status
    @Query(
        "SELECT * FROM saved_articles WHERE user_id = :userId AND status = :status ORDER BY saved_date DESC",
    )
    fun observeByUserAndStatus(
        userId: String,
        status: ArticleStatus,
    ): Flow<List<SavedArticleEntity>>

    /**
     * Changes every row with this url whatever its user, and does nothing when none match.
     */
    @Query("UPDATE saved_articles SET status = :status WHERE url = :url")
    suspend fun updateStatus(
        url: String,
        status: ArticleStatus,
    )

    @Query("SELECT url FROM saved_articles WHERE user_id = :userId")
    fun observeUrls(userId: String): Flow<List<String>>

    @Upsert
    suspend fun updateArticle(article: SavedArticleEntity)

    // Replaces the stored article only while it is still waiting to be added
    @Transaction
    suspend fun upgradeIfPendingAdd(article: SavedArticleEntity) {
        // A missing row ends the call without a write, so this never inserts an article.
        val existing = findArticle(article.url) ?: return
        // Rows already SYNCED or PENDING_DELETE are left untouched.
        if (existing.status != ArticleStatus.PENDING_ADD) return

        // The upsert overwrites every column with the passed entity, including its status. Inside
        // the transaction, no other write can change the status between the check and this write.
        updateArticle(article)
    }

    /**
     * Rows are matched by the entities' primary keys, not by url.
     */
    @Delete
    suspend fun deleteArticles(articles: List<SavedArticleEntity>)

    /**
     * Null means no row has this url.
     */
    @Query("SELECT status FROM saved_articles WHERE url = :url LIMIT 1")
    suspend fun findStatus(url: String): ArticleStatus?

    @Query("DELETE FROM saved_articles WHERE status = :status")
    suspend fun deleteByStatus(status: ArticleStatus)

    /**
     * Removes only rows of that user; rows with a null user_id stay.
     */
    @Query("DELETE FROM saved_articles WHERE user_id = :userId")
    suspend fun deleteByUser(userId: String)

    @Query("SELECT saved_date FROM saved_articles WHERE url = :url LIMIT 1")
    suspend fun findSavedDate(url: String): String?

    @Query("SELECT * FROM saved_articles WHERE uri = :uri LIMIT 1")
    suspend fun findByUri(uri: String): SavedArticleEntity?

    // PagingSource for Authenticated Users
    @Query("SELECT * FROM saved_articles WHERE user_id = :userId ORDER BY saved_date DESC")
    fun pagingByUser(userId: String): PagingSource<Int, SavedArticleEntity>

    // PagingSource for Authenticated Users, only the given asset types
    @Query("SELECT * FROM saved_articles WHERE user_id = :userId AND asset_type IN (:assetTypes) ORDER BY saved_date DESC")
    fun pagingByUserAndTypes(userId: String, assetTypes: List<String>): PagingSource<Int, SavedArticleEntity>

    // PagingSource for Authenticated Users, all but the given asset types (a null type counts as none of them)
    @Query("SELECT * FROM saved_articles WHERE user_id = :userId AND (asset_type IS NULL OR asset_type NOT IN (:assetTypes)) ORDER BY saved_date DESC")
    fun pagingByUserExcludingTypes(userId: String, assetTypes: List<String>): PagingSource<Int, SavedArticleEntity>

    /**
     * One-off snapshot, unlike observeByUserAndStatus.
     */
    @Query("SELECT * FROM saved_articles WHERE user_id = :userId AND status = :status")
    suspend fun findByUserAndStatus(userId: String, status: ArticleStatus): List<SavedArticleEntity>

    @Query("SELECT COUNT(*) FROM saved_articles WHERE user_id = :userId")
    suspend fun countByUser(userId: String): Int

    /**
     * Room expands the list into one bind argument per element, e.g. two urls become IN (?, ?).
     */
    @Query("SELECT * FROM saved_articles WHERE url IN (:urls)")
    suspend fun findByUrls(urls: List<String>): List<SavedArticleEntity>

    /**
     * Deletes every row with this url across all users.
     */
    @Query("DELETE FROM saved_articles WHERE url = :url")
    suspend fun deleteByUrl(url: String)

    @Query("SELECT * FROM saved_articles WHERE url = :url LIMIT 1")
    suspend fun findByUrl(url: String): SavedArticleEntity?

    @Query("SELECT status FROM saved_articles WHERE url = :url LIMIT 1")
    suspend fun findByStatus(url: String): ArticleStatus?

    // Observe a single article
    @Query("SELECT * FROM saved_articles WHERE url = :url LIMIT 1")
    fun observeByUrl(url: String): Flow<SavedArticleEntity?>

    /**
     * The status is bound as a raw String rather than ArticleStatus, so it is compared with the
     * stored column value as given.
     */
    @Transaction
    @Query("SELECT * FROM saved_articles WHERE status = :status")
    fun pagingByStatus(status: String): PagingSource<Int, SavedArticleEntity>

    /**
     * Substring match: search "vote" matches the title "Voters guide", since SQLite LIKE ignores
     * ASCII case. Any % or _ in search acts as a wildcard.
     */
    @Query("SELECT * FROM saved_articles WHERE title LIKE '%' || :search || '%'")
    fun pagingBySearch(search: String): PagingSource<Int, SavedArticleEntity>
}
