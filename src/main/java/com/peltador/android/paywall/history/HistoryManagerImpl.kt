package com.peltador.android.paywall.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import unnamed.HistoryManager

class HistoryManagerImpl(private val persistenceManager: HistoryPersistenceManager, private val scope: CoroutineScope) : HistoryManager {
    private var historyData: HistoryData = HistoryData()

    init {
        // Replaces the history once the read completes; until then queries see an empty history,
        // and reads registered meanwhile are discarded.
        scope.launch {
            historyData = persistenceManager.read(HistoryData.getKey())
        }
    }

    override fun flush() {
        // Stores asynchronously, so flush returns before the write is done.
        scope.launch {
            persistenceManager.store(HistoryData.getKey(), historyData)
        }
    }

    override fun hasBeenRead(assetUri: String): Boolean = historyData.containsAsset(assetUri)

    override fun hasBeenReadBefore(assetUri: String, instant: Instant): Boolean = historyData.wasReadBefore(assetUri, instant)

    fun purge() {
        // Clears memory before deleting the stored copy.
        scope.launch {
            historyData.purge()
            persistenceManager.delete(HistoryData.getKey())
        }
    }

    override fun registerRead(assetUri: String) {
        historyData.addAssetId(assetUri)
    }

    override fun remove(assetUris: Collection<String>) {
        scope.launch {
            // Drop the stored copy, then persist the trimmed in-memory history
            persistenceManager.delete(HistoryData.getKey())
            historyData.removeAssetIds(assetUris)
            persistenceManager.store(HistoryData.getKey(), historyData)
        }
    }
}
