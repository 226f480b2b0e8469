package com.peltador.android.saved

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.peltador.android.saved.db.SavedArticleDao
import com.peltador.android.saved.synchronization.AssetSynchronizer
import com.peltador.android.saved.synchronization.LowLevelOperations
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.SavedArticleEntity
import unnamed.SavedSyncStatus
import unnamed.Saveable
import unnamed.SubauthClient

/**
 * The user's saved articles: what is saved, saving and unsaving, and the sync of the local list
 * with the reading list on the server. Local rows live in [savedArticleDao]; writes go through
 * [lowLevelOperations]; [assetSynchronizer] runs the sync.
 */
class SavedManager(
    private val userSession: SubauthClient,
    private val assetSynchronizer: AssetSynchronizer,
    private val lowLevelOperations: LowLevelOperations,
    private val savedArticleDao: SavedArticleDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope,
    private val savedSyncStatus: SavedSyncStatus,
) {
    /** The uri the user asked to save before logging in; null when none waits. */
    private val saveAfterLoginUri = AtomicReference<String?>(null)

    private fun userId(): String = userSession.userId() ?: ""

    // --- saving ---

    /** A null url is never saved. */
    fun isSaved(url: String?): Boolean = url != null && lowLevelOperations.isSaved(url)

    /** Saves at once: the item is added on the server and stored locally. */
    suspend fun addEager(saveable: Saveable) = withContext(ioDispatcher) {
        lowLevelOperations.add(saveable)
    }

    /** Marks the item for deletion; the next sync removes it from the server. */
    suspend fun queueForDeletion(saveable: Saveable) = withContext(ioDispatcher) {
        lowLevelOperations.queueForDeletion(saveable)
    }

    /** Takes the item out of the deletion queue again, as when an unsave is undone. */
    suspend fun deleteFromQueueForDeletion(saveable: Saveable) = withContext(ioDispatcher) {
        lowLevelOperations.deleteFromQueueForDeletion(saveable)
    }

    fun setSaveAfterLogin(uri: String) {
        saveAfterLoginUri.set(uri)
    }

    fun clearSaveAfterLogin() {
        saveAfterLoginUri.set(null)
    }

    /** True when [uri] is the asset the user asked to save before logging in. */
    fun isSavedAfterLoginAsset(uri: String?): Boolean = uri != null && uri == saveAfterLoginUri.get()

    // --- sync ---

    fun getSyncState(): StateFlow<SavedSyncState> = savedSyncStatus.state

    /** Syncs the local list with the server and returns when done; logged-out users are skipped. */
    suspend fun syncCacheSuspending() {
        if (!userSession.isLoggedIn()) return
        savedSyncStatus.setState(SavedSyncState.Syncing)
        try {
            withContext(ioDispatcher) { assetSynchronizer.sync() }
        } finally {
            savedSyncStatus.setState(SavedSyncState.Idle)
        }
    }

    /** Starts a sync in the application scope without waiting for it. */
    fun syncCache() {
        applicationScope.launch {
            try {
                syncCacheSuspending()
            } catch (e: Exception) {
                Logger.logInfoWithArgs(e, "[SavedSync] syncCache: FAILED")
            }
        }
    }

    // --- reading the saved list ---

    /** The saved items of the current user, newest first. */
    suspend fun savedItems(): List<SavedArticleEntity> = savedArticleDao.observeByUser(userId()).first()

    /** The newest [limit] saved items of the current user, each time the list changes. */
    fun getSavedArticlesFlow(limit: Int): Flow<List<SavedArticleEntity>> =
        savedArticleDao.observeByUser(userId()).map { it.take(limit) }

    /** The newest [limit] saved items of the current user as stored now. */
    suspend fun getSavedArticlesFromRoom(limit: Int): List<SavedArticleEntity> = getSavedArticlesFlow(limit).first()

    /** The newest [limit] saved items of the reader [userId] as stored. */
    suspend fun getSavedArticlesFromRoomForUser(userId: String, limit: Int): List<SavedArticleEntity> =
        savedArticleDao.observeByUser(userId).first().take(limit)

    fun getSavedUris(userId: String): Flow<Set<String>> =
        savedArticleDao.observeByUser(userId).map { list -> list.mapTo(HashSet()) { it.uri } }

    fun getSavedAudioUris(userId: String): Flow<List<String>> =
        savedArticleDao.observeByUser(userId).map { list -> list.filter { it.assetType == AUDIO_TYPE }.map { it.uri } }

    fun getSavedArticlesPager(userId: String, pageSize: Int): Pager<Int, SavedArticleEntity> =
        Pager(PagingConfig(pageSize = pageSize)) {
            savedArticleDao.pagingByUserExcludingTypes(userId, listOf(AUDIO_TYPE, VIDEO_TYPE))
        }

    fun getSavedAudioPager(userId: String, pageSize: Int): Pager<Int, SavedArticleEntity> =
        Pager(PagingConfig(pageSize = pageSize)) { savedArticleDao.pagingByUserAndTypes(userId, listOf(AUDIO_TYPE)) }

    fun getSavedVideoPager(userId: String, pageSize: Int): Pager<Int, SavedArticleEntity> =
        Pager(PagingConfig(pageSize = pageSize)) { savedArticleDao.pagingByUserAndTypes(userId, listOf(VIDEO_TYPE)) }

    fun countAudioForUser(userId: String): Flow<Int> = countForUser(userId) { it.assetType == AUDIO_TYPE }

    fun countVideoForUser(userId: String): Flow<Int> = countForUser(userId) { it.assetType == VIDEO_TYPE }

    fun countArticlesForUser(userId: String): Flow<Int> =
        countForUser(userId) { it.assetType != AUDIO_TYPE && it.assetType != VIDEO_TYPE }

    fun savedItemsCountForUser(userId: String): Flow<Int> = savedArticleDao.observeByUser(userId).map { it.size }

    private fun countForUser(userId: String, predicate: (SavedArticleEntity) -> Boolean): Flow<Int> =
        savedArticleDao.observeByUser(userId).map { list -> list.count(predicate) }

    companion object {
        private const val AUDIO_TYPE = "audio"
        private const val VIDEO_TYPE = "video"
    }
}
