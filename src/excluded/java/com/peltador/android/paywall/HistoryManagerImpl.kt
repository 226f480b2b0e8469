package com.peltador.android.paywall

import com.peltador.android.paywall.history.HistoryData
import com.peltador.android.paywall.history.HistoryPersistenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.HistoryManager

class HistoryManagerImpl(
    private val persistenceManager: HistoryPersistenceManager,
    private val scope: CoroutineScope
) : HistoryManager {

    private var historyData: HistoryData = HistoryData()

    init {
        // Load runs asynchronously; until it completes, hasBeenRead answers from the empty default
        // HistoryData.
        scope.launch {
            historyData = persistenceManager.load(HistoryData.id)
        }
    }

    override fun flush() {
        scope.launch {
            persistenceManager.save(HistoryData.id, historyData)
        }
    }

    override fun hasBeenRead(assetId: Long): Boolean {
        return historyData.isRead(assetId)
    }

    fun purge(){
        scope.launch {
            historyData.purge()
            persistenceManager.clear(HistoryData.id)
        }
    }

    override fun registerRead(assetId: Long) {
        // Only in memory; the mark reaches storage on the next flush or remove.
        historyData.markRead(assetId)
    }

    override fun remove(assetIds: Collection<Long>) {
        scope.launch {
            // Stored copy is cleared, then rewritten with the remaining reads.
            persistenceManager.clear(HistoryData.id)
            historyData.removeAll(assetIds)
            persistenceManager.save(HistoryData.id, historyData)
        }
    }
}
