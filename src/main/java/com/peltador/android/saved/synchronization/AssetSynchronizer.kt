/*
 * Synchronizes saved articles with a server reading list by uploading pending saves and unsaves,
 * downloading the list, reconciling the local store, and then queueing asset retrieval for
 * articles not saved locally before. A mutex serializes sync runs, and each run executes
 * non-cancellably so the shared sync state is finished in the finally block. getAssets separately
 * pages through index entries and fetches their assets.
 */
package com.peltador.android.saved.synchronization

import com.peltador.android.api.cms.Asset
import com.peltador.android.saved.SavedAssetIndex
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.SavedArticleEntity
import unnamed.SynchronizationState
import unnamed.Logger.logErrorMessage
import unnamed.logInfoWithArgs

class AssetSynchronizer(
    private val lowLevelOperations: LowLevelOperations,
    private val syncStatus: SynchronizationState,
) {
    /**
     * Exposes the syncing value of the shared state that each sync run starts and finishes.
     */
    fun getSyncObservable() = syncStatus.syncing

    /**
     * Held for a whole sync run, so a concurrent call waits until the current run completes.
     */
    private val syncMutex = Mutex()

    internal suspend fun getAssets(
        entriesToSync: List<SavedAssetIndex>,
        index: Int,
        count: Int,
    ): List<Asset> {
        // Both ends are clamped to the list size, so a page past the end is empty; e.g. size 5,
        // index 3, count 4 gives subList(3, 5).
        val indexStart = index.coerceAtMost(entriesToSync.size)
        val indexEnd = (index + count).coerceAtMost(entriesToSync.size)
        return entriesToSync
            .subList(indexStart, indexEnd)
            .mapNotNull {
                // Entries whose fetch returns null are dropped, so a page can be shorter than
                // count.
                lowLevelOperations.fetchAsset(it)
            }
    }

    /**
     * Reconciles local DB against the server's reading list.
     * Optionally deletes local entries absent from server, then reconciles the local entries
     * with the reading list.
     *
     * @param skipDelete When true, skips the delete-unmatched step.
     * @return The set of URLs that were saved locally before reconciling.
     */
    private suspend fun reconcileReadingList(
        readingList: List<SavedArticleEntity>,
        skipDelete: Boolean,
    ): Set<String> {
        // Snapshot taken before any deletion or insertion, so the returned set reflects the
        // pre-reconcile state.
        val savedIndexes = lowLevelOperations.getSyncedItems()
        val savedAssetUrls = savedIndexes.map { it.url }.toSet()

        if (!skipDelete) {
            val localUrls = readingList.map { it.url }.toSet()
            // E.g. local {a, b} and server {b, c} deletes only a.
            val urlsToDelete = savedIndexes.filter { it.url !in localUrls }
            if (urlsToDelete.isNotEmpty()) {
                logErrorMessage("[SavedSync] sync: DELETE_ORPHANS count=${urlsToDelete.size}")
                lowLevelOperations.deleteAll(urlsToDelete)
            }
        } else {
            logErrorMessage("[SavedSync] sync: SKIPPING delete (skipDelete=true)")
        }
        // Runs whether or not deletion was skipped.
        lowLevelOperations.addAllEntitiesFromReadingList(readingList)
        logErrorMessage(
            "[SavedSync] sync: STEP3_RECONCILED server=${readingList.size} preExisting=${savedAssetUrls.size} skipDelete=$skipDelete",
        )
        return savedAssetUrls
    }

    suspend fun sync(onSynced: () -> Unit = ::doNothing): Unit = syncMutex.withLock {
        // Cancelling the caller does not interrupt the steps, so finish still runs after they end.
        withContext(NonCancellable) {
            logErrorMessage("[SavedSync] sync: START")
            syncStatus.start()
            try {
                logErrorMessage("[SavedSync] sync: STEP1_uploadPendingAdds")
                // Pending local changes are uploaded before the download so the fetched list
                // already reflects them.
                lowLevelOperations.addPendingSavesToReadingList()
                logErrorMessage("[SavedSync] sync: STEP2_uploadPendingDeletes")
                lowLevelOperations.removePendingUnsavesFromReadingList()
                logErrorMessage("[SavedSync] sync: STEP3_downloadReadingList")
                val download = lowLevelOperations.fetchReadingList()
                val savedAssetUrls = reconcileReadingList(download.entities, download.skipDelete)
                // Server entries that were not saved locally before reconciling
                val newArticles = download.entities.filter { it.url !in savedAssetUrls }
                logErrorMessage("[SavedSync] sync: PREFETCH_DIFF newOnServer=${newArticles.size} preExistingLocal=${savedAssetUrls.size} server=${download.entities.size}")
                logErrorMessage("[SavedSync] sync: SYNCED_READY firing onSynced")
                // Fires after reconciliation but before retrieval is queued for new articles.
                onSynced()
                // Now update local DB
                if (newArticles.isNotEmpty()) {
                    lowLevelOperations.queueAssetRetrieval(newArticles)
                }
            } catch (error: Exception) {
                logInfoWithArgs(error, "[SavedSync] sync: FAILED")
            } finally {
                logErrorMessage("[SavedSync] sync: COMPLETE")
                syncStatus.finish()
            }
        }
    }

    /**
     * Default callback for sync.
     */
    private fun doNothing() {}
}
