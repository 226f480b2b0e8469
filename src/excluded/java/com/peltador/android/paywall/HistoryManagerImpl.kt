/*
 * Keeps the set of read asset ids in memory, backed by a persistence manager and loaded once in a
 * coroutine at construction. registerRead marks ids at once and queues them until the load
 * finishes, when they are replayed onto the loaded data. flush, purge and remove each launch a
 * coroutine that joins the load job before touching storage, so they never act on the empty
 * starting data.
 */
package com.peltador.android.paywall

import com.peltador.android.paywall.history.HistoryData
import com.peltador.android.paywall.history.HistoryPersistenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.HistoryManager

class HistoryManagerImpl(
    private val persistenceManager: HistoryPersistenceManager,
    private val scope: CoroutineScope
) : HistoryManager {

    private var historyData: HistoryData = HistoryData()
    private val pendingReads = mutableSetOf<Long>()
    private var isLoaded = false
    private val loadJob: Job

    init {
        // Load runs asynchronously; until it completes, hasBeenRead answers from the reads registered
        // so far, which are then applied to the loaded HistoryData.
        loadJob = scope.launch {
            val loaded = persistenceManager.load(HistoryData.id)
            // Shares the lock with registerRead, so no read can land between the replay and the
            // swap of historyData.
            synchronized(pendingReads) {
                pendingReads.forEach { loaded.markRead(it) }
                pendingReads.clear()
                historyData = loaded
                isLoaded = true
            }
        }
    }

    override fun flush() {
        scope.launch {
            loadJob.join()
            persistenceManager.save(HistoryData.id, historyData)
        }
    }

    override fun hasBeenRead(assetId: Long): Boolean {
        return historyData.isRead(assetId)
    }

    fun purge(){
        scope.launch {
            loadJob.join()
            historyData.purge()
            persistenceManager.clear(HistoryData.id)
        }
    }

    override fun registerRead(assetId: Long) {
        synchronized(pendingReads) {
            historyData.markRead(assetId)
            // After loading, marking the live data is enough, so the queue stays empty.
            if (!isLoaded) pendingReads.add(assetId)
        }
    }

    override fun remove(assetIds: Collection<Long>) {
        scope.launch {
            loadJob.join()
            persistenceManager.clear(HistoryData.id)
            historyData.removeAll(assetIds)
            persistenceManager.save(HistoryData.id, historyData)
        }
    }
}
