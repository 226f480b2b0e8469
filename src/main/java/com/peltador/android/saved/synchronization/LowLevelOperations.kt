/*
 * Keeps the local saved-article table and the remote reading list in step for the current user.
 * Callers set a row's status (PENDING_ADD, PENDING_DELETE, SYNCED) through the Dao, and the two
 * pending passes later push those rows to the reading-list repository. Rows that succeed are moved
 * to SYNCED or deleted. Saving one item writes a placeholder row first, then tries to replace it
 * with a row built from the fetched asset. Other paths import reading-list entries, clear per-user
 * or global caches and queue content downloads.
 */
package com.peltador.android.saved.synchronization

import com.peltador.android.api.cms.Asset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.saved.SavedAssetIndex
import com.peltador.android.saved.db.ArticleStatus
import com.peltador.android.saved.db.SavedArticleDao
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import unnamed.AssetRetrieverInput
import unnamed.CacheCleaner
import unnamed.CacheOptions
import unnamed.ReadingListRepository
import unnamed.Logger
import unnamed.MassDeleteDetector
import unnamed.SavedArticleEntity
import unnamed.SavedAssetUtils
import unnamed.SavedSyncClient
import unnamed.Saveable
import unnamed.SubauthClient

// This class is the abstraction layer between the databases and Api's. This layer will
// perform low level operations.
class LowLevelOperations(
    private val syncClient: SavedSyncClient,
    private val readingListRepository: ReadingListRepository,
    private val savedArticleDao: SavedArticleDao,
    private val subauthClient: SubauthClient,
    private val cacheCleaner: CacheCleaner,
    private val dispatcher: CoroutineDispatcher,
    private val assetRetriever: AssetRetriever
) {

    /**
     * Falls back to an empty id when the auth client has none, so callers still run their queries
     * instead of failing.
     */
    private fun currentUserId(): String = subauthClient.userId() ?: ""

    /**
     * Format for savedDate strings. The Z pattern appends a numeric zone offset, and Locale.US
     * keeps digits and symbols the same on every device locale.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ssZ",
        Locale.US
    )

    /**
     * The user id is read once, when this is called. The returned flow keeps querying that id even
     * if the user changes, and emits Unit each time the PENDING_ADD query emits.
     */
    fun savedItemsChangedFlow(): Flow<Unit> {
        val userId = currentUserId()
        return savedArticleDao.observeByUserAndStatus(userId, ArticleStatus.PENDING_ADD)
            .map { Unit }
    }

    /**
     * Unlike addToReadingList, this swallows repository errors and reports them as false. A blank
     * uri also gives false, so the pending pass leaves that row as it is.
     */
    suspend fun addEntityToReadingList(savedArticle: SavedArticleEntity): Boolean {
        if (savedArticle.uri.isBlank()) {
            Logger.logWarn("[SavedSync] addToReadingList: SKIPPED uri blank url=${savedArticle.url}")
            return false
        }
        return try {
            readingListRepository.store(savedArticle.uri)
            true
        } catch (e: Exception) {
            Logger.log(
                e,
                "[SavedSync] addToReadingList: FAILED url=${savedArticle.url} uri=${savedArticle.uri}"
            )
            false
        }
    }

    /**
     * Mirrors addEntityToReadingList: returns false for a blank uri or any exception, so the
     * caller keeps the local row.
     */
    suspend fun removeEntityFromReadingList(savedArticle: SavedArticleEntity): Boolean {
        if (savedArticle.uri.isBlank()) {
            Logger.logWarn("[SavedSync] removeFromReadingList: SKIPPED uri blank url=${savedArticle.url}")
            return false
        }
        return try {
            readingListRepository.remove(savedArticle.uri)
            true
        } catch (e: Exception) {
            Logger.log(
                e,
                "[SavedSync] removeFromReadingList: FAILED url=${savedArticle.url} uri=${savedArticle.uri}"
            )
            false
        }
    }

    suspend fun addPendingSavesToReadingList() {
        val userId = currentUserId()
        val entities = savedArticleDao.findByUserAndStatus(userId, ArticleStatus.PENDING_ADD)
        Logger.logErrorMessage("[SavedSync] addPendingSavesToReadingList: count=${entities.size}")
        for (entity in entities) {
            // A row is marked synced only after its store call succeeds. Failed entries remain for the
            // next pass.
            if (addEntityToReadingList(entity)) {
                savedArticleDao.updateStatus(entity.url, ArticleStatus.SYNCED)
                Logger.logErrorMessage("[SavedSync] addPendingSavesToReadingList: SYNCED url=${entity.url}")
            }
        }
    }

    /**
     * Pushes rows queued by queueForDeletion. A row is deleted locally only after both the
     * reading-list removal and syncClient.delete go through.
     */
    suspend fun removePendingUnsavesFromReadingList() {
        val userId = currentUserId()
        val entities = savedArticleDao.findByUserAndStatus(userId, ArticleStatus.PENDING_DELETE)
        val totalSaved = savedArticleDao.countByUser(userId)
        Logger.logErrorMessage("[SavedSync] removePendingUnsaves: pending=${entities.size} total=$totalSaved")

        // When the detector flags the pending count against the user's total, the whole pass is
        // skipped. Every row stays PENDING_DELETE for a later pass.
        if (MassDeleteDetector.isMassDelete(entities.size, totalSaved)) {
            Logger.logErrorMessage("[SavedSync] removePendingUnsaves: SKIPPED (mass delete detected)")
            return
        }

        for (entity in entities) {
            if (removeEntityFromReadingList(entity)) {
                // If this throws, the exception leaves the loop. The local row is kept and the
                // rest of the entities are not processed in this pass.
                syncClient.delete(ReadingListEntryCopy(entity))
                savedArticleDao.deleteByUrl(entity.url)
                Logger.logErrorMessage("[SavedSync] removePendingUnsaves: DELETED url=${entity.url}")
            }
        }
    }

    /**
     * Unlike addEntityToReadingList, repository exceptions reach the caller here. Only a blank uri
     * is absorbed, as a silent return.
     */
    suspend fun addToReadingList(saveable: Saveable) {
        if (saveable.uri.isBlank()) {
            Logger.logWarn("[SavedSync] addToReadingList: SKIPPED uri blank url=${saveable.url}")
            return
        }
        Logger.logErrorMessage("[SavedSync] addToReadingList: REQUEST url=${saveable.url}")
        readingListRepository.store(saveable.uri)
        Logger.logErrorMessage("[SavedSync] addToReadingList: OK url=${saveable.url}")
    }

    suspend fun removeFromReadingList(saveable: Saveable) {
        if (saveable.uri.isBlank()) {
            Logger.logWarn("[SavedSync] removeFromReadingList: SKIPPED uri blank url=${saveable.url}")
            return
        }
        Logger.logErrorMessage("[SavedSync] removeFromReadingList: REQUEST url=${saveable.url}")
        readingListRepository.remove(saveable.uri)
        Logger.logErrorMessage("[SavedSync] removeFromReadingList: OK url=${saveable.url}")
    }

    /**
     * Blocks the calling thread until the Dao flow gives its first value on the injected
     * dispatcher, then returns that single snapshot.
     */
    fun isSaved(url: String): Boolean {
        val isSaved = runBlocking(dispatcher) {
            savedArticleDao.isSaved(url).first()
        }
        Logger.logDebug("[SavedSync] isSaved: url=$url result=$isSaved source=room")
        return isSaved
    }

    /**
     * Only changes the status. The remote removal happens later in
     * removePendingUnsavesFromReadingList.
     */
    suspend fun queueForDeletion(saveable: Saveable) {
        Logger.logErrorMessage("[SavedSync] queueForDeletion: url=${saveable.url}")
        savedArticleDao.updateStatus(saveable.url, ArticleStatus.PENDING_DELETE)
    }

    /**
     * Undoes queueForDeletion by setting the row back to SYNCED, which keeps it out of the
     * pending-delete pass.
     */
    suspend fun deleteFromQueueForDeletion(saveable: Saveable) {
        Logger.logErrorMessage("[SavedSync] deleteFromQueueForDeletion: url=${saveable.url}")
        savedArticleDao.updateStatus(saveable.url, ArticleStatus.SYNCED)
    }

    /**
     * Placeholder row holding only url, uri and the timestamps. It stays PENDING_ADD and
     * local-only until a pending pass syncs it.
     */
    private fun buildEntity(saveable: Saveable, userId: String, savedDate: String) =
        SavedArticleEntity(
            url = saveable.url,
            uri = saveable.uri,
            savedDate = savedDate,
            userId = userId,
            status = ArticleStatus.PENDING_ADD,
            lastAccessedAt = System.currentTimeMillis(),
            localOnlyUntilSynced = true
        )

    /**
     * Returns null when the fetch throws, when the asset can't be mapped, or when the title is
     * blank. In each case add keeps its placeholder row.
     */
    private suspend fun buildPopulatedRow(saveable: Saveable, userId: String, savedDate: String): SavedArticleEntity? {
        val asset = runCatching { syncClient.fetchAsset(saveable) }
            .onFailure { e -> Logger.logWarn("[SavedSync] add: read failed url=${saveable.url} ${e.message}") }
            .getOrNull()
            ?: return null
        val entity = SavedAssetUtils.createSavedItem(asset, savedDate, userId, ArticleStatus.PENDING_ADD)
            ?: return null
        // The url and uri are copied from the saveable so the row matches the placeholder written
        // under the same url.
        val populated = entity.copy(
            url = saveable.url,
            uri = saveable.uri
        )
        if (populated.title.isNullOrBlank()) return null
        return populated
    }

    suspend fun fetchReadingList() = readingListRepository.fetch()

    /**
     * Order matters: if syncClient.add throws, no local row is written. After the placeholder is
     * stored, a failed fetch leaves the method early with that row still in place.
     */
    suspend fun add(saveable: Saveable) {
        val userId = currentUserId()
        Logger.logErrorMessage("[SavedSync] add: url=${saveable.url} userId=$userId")

        syncClient.add(saveable)

        // Both the placeholder and the populated row get this same savedDate string.
        val savedDate = dateFormat.format(System.currentTimeMillis())
        val placeholder = buildEntity(saveable, userId, savedDate)
        savedArticleDao.updateArticle(placeholder)
        Logger.logErrorMessage("[SavedSync] add: ROOM_INSERT url=${saveable.url} status=PENDING_ADD populated=false")

        val populated = (buildPopulatedRow(saveable, userId, savedDate)) ?: return
        savedArticleDao.upgradeIfPendingAdd(populated)
        Logger.logErrorMessage("[SavedSync] add: ROOM_UPGRADE url=${saveable.url} status=PENDING_ADD populated=true")
    }

    /**
     * Each remote delete failure is only logged, and the local row is removed anyway. One bad
     * entry does not stop the batch.
     */
    suspend fun deleteAll(list: Collection<Saveable>) {
        Logger.logErrorMessage("[SavedSync] deleteAll: START removing=${list.size}")
        for (saveable in list) {
            try {
                syncClient.delete(saveable)
            } catch (delEx: Exception) {
                Logger.log(delEx, "[SavedSync] deleteAll: ERROR url=${saveable.url}")
            }
            savedArticleDao.deleteByUrl(saveable.url)
        }
        Logger.logErrorMessage("[SavedSync] deleteAll: COMPLETE removed=${list.size}")
    }

    /**
     * The remote delete runs first. If it throws, the local row is not removed.
     */
    suspend fun delete(saveable: Saveable) {
        Logger.logErrorMessage("[SavedSync] delete: url=${saveable.url}")
        syncClient.delete(saveable)
        savedArticleDao.deleteByUrl(saveable.url)
    }

    /**
     * Upserts rows imported from the reading list under the current user. It keeps each existing
     * row's lastAccessedAt so the import doesn't reset access times.
     */
    suspend fun addAllEntitiesFromReadingList(saved: List<SavedArticleEntity>) {
        if (saved.isEmpty()) return

        val userId = currentUserId()
        val now = System.currentTimeMillis()

        val urlsToThisSave = saved.map { it.url }
        // Keeps each findByUrls call to at most 999 urls. For example, 2500 urls become three
        // queries of 999, 999 and 502.
        val existing = urlsToThisSave.chunked(999).flatMap { savedArticleDao.findByUrls(it) }
        // If a url shows up twice in the results, associate keeps the last one's timestamp.
        val existingTimestamps = existing.associate { it.url to it.lastAccessedAt }

        val insertList = saved.map {
            it.copy(
                userId = userId,
                lastAccessedAt = existingTimestamps[it.url] ?: now
            )
        }
        savedArticleDao.upsertAll(insertList)
    }

    suspend fun fetchAsset(saveable: Saveable): Asset {
        return syncClient.fetchAsset(saveable)
    }

    /**
     * Takes the first snapshot of the user's rows and keeps only SYNCED ones. Pending adds and
     * deletes are left out.
     */
    suspend fun getSyncedItems(): List<SavedAssetIndex> {
        val userId = currentUserId()
        val items = savedArticleDao.observeByUser(userId).first()
            .filter { it.status == ArticleStatus.SYNCED }
            .map { SavedAssetIndex(it.url, it.savedDate, it.uri) }
        return items
    }

    /**
     * Clears rows and cached content for every user, not only the current one, and makes no remote
     * calls.
     */
    suspend fun clearAllCache() {
        val cacheSize = savedArticleDao.countArticles()
        Logger.logErrorMessage("[SavedSync] clearAllCache: START room=$cacheSize")
        savedArticleDao.clearAll()
        cacheCleaner.clearAll()
        Logger.logErrorMessage("[SavedSync] clearAllCache: COMPLETE")
    }

    /**
     * The count and the item list are read before anything is removed. Remote deletes that fail
     * are logged and skipped, and the user's local rows and cache are cleared either way.
     */
    suspend fun deleteCache() {
        val userId = currentUserId()
        val cacheSize = savedArticleDao.countByUser(userId)
        Logger.logErrorMessage("[SavedSync] deleteCache: START userId=$userId room=$cacheSize")
        val items = savedArticleDao.observeByUser(userId).first()
        for (savedArticle in items) {
            try {
                syncClient.delete(ReadingListEntry(savedArticle))
            } catch (e: Exception) {
                Logger.log(e, "[SavedSync] deleteCache: ERROR deleting ${savedArticle.url}")
            }
        }

        savedArticleDao.deleteByUser(userId)
        cacheCleaner.clearForUser(userId)
        Logger.logErrorMessage("[SavedSync] deleteCache: COMPLETE cleared=$cacheSize")
    }

    /**
     * Blocks the caller on the dispatcher until the Dao returns the count for the current user id.
     */
    fun savedListSize(): Int = runBlocking(dispatcher) { savedArticleDao.countByUser(currentUserId()) }

    /**
     * Adapts a stored row to Saveable so it can be passed to syncClient.delete.
     */
    class ReadingListEntry(article: SavedArticleEntity) : Saveable {
        override val url: String = article.url
        override val uri: String = article.uri
    }

    /**
     * Same url and uri adapter as ReadingListEntry; removePendingUnsavesFromReadingList uses this
     * one.
     */
    class ReadingListEntryCopy(article: SavedArticleEntity) : Saveable {
        override val url: String = article.url
        override val uri: String = article.uri
    }

    suspend fun queueAssetRetrieval(entitiesLackingContent: List<SavedArticleEntity>) {
        if (entitiesLackingContent.isEmpty()) return
        // Unlike the other methods, this one returns without queuing anything when there is no
        // user id.
        val userId = subauthClient.userId() ?: return
        val inputs = entitiesLackingContent.map { entity ->
            AssetRetrieverInput(
                id = AssetRequest.AssetRequestBuilder(entity.uri),
                lastModified = entity.lastModified
            )
        }
        // Each request is built from the entity's uri and carries its lastModified value. All of
        // them are sent in one fetchAssets call.
        assetRetriever.fetchAssets(inputs, CacheOptions(assetId = "SAVED", userId = userId))
    }

    companion object
}
