/*
 * Tracks which assets have been read, starting from an empty in-memory history that the
 * constructor's coroutine replaces with the persisted one. Reads registered before loading
 * completes are queued in pendingReads and replayed onto the loaded history under the same lock,
 * so none are lost. Flush, purge and remove run on the scope after joining the load job, so they
 * act on the loaded history rather than the placeholder.
 */
package com.peltador.android.paywall.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import unnamed.HistoryManager

class HistoryManagerImpl(private val persistenceManager: HistoryPersistenceManager, private val scope: CoroutineScope) : HistoryManager {
    private var historyData: HistoryData = HistoryData()
    /**
     * Doubles as the lock guarding historyData swaps and isLoaded.
     */
    private val pendingReads = mutableSetOf<String>()
    private var isLoaded = false
    private val loadJob: Job

    init {
        // Replaces the history once the read completes; until then queries see the reads registered
        // so far, which are then applied to the loaded history.
        loadJob = scope.launch {
            val loaded = persistenceManager.read(HistoryData.getKey())
            synchronized(pendingReads) {
                pendingReads.forEach { loaded.addAssetId(it) }
                pendingReads.clear()
                historyData = loaded
                isLoaded = true
            }
        }
    }

    override fun flush() {
        scope.launch {
            loadJob.join()
            persistenceManager.store(HistoryData.getKey(), historyData)
        }
    }

    override fun hasBeenRead(assetUri: String): Boolean = historyData.containsAsset(assetUri)

    override fun hasBeenReadBefore(assetUri: String, instant: Instant): Boolean = historyData.wasReadBefore(assetUri, instant)

    fun purge() {
        scope.launch {
            loadJob.join()
            historyData.purge()
            persistenceManager.delete(HistoryData.getKey())
        }
    }

    override fun registerRead(assetUri: String) {
        synchronized(pendingReads) {
            historyData.addAssetId(assetUri)
            // Recorded in both places until loading ends, so queries answer at once and the read
            // survives the swap.
            if (!isLoaded) pendingReads.add(assetUri)
        }
    }

    override fun remove(assetUris: Collection<String>) {
        scope.launch {
            loadJob.join()
            // Drop the stored copy, then persist the trimmed in-memory history
            persistenceManager.delete(HistoryData.getKey())
            historyData.removeAssetIds(assetUris)
            persistenceManager.store(HistoryData.getKey(), historyData)
        }
    }
}
