/*
 * Lets coroutines read, store and delete HistoryData through a blocking persistence layer by
 * running each call on the IO dispatcher, so callers on other dispatchers are not blocked.
 */
package com.peltador.android.paywall.history

import com.peltador.android.io.Id
import com.peltador.android.io.persistence.SyncPersistenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class HistoryPersistenceManager(private val syncPersistenceManager: SyncPersistenceManager) {

    internal open suspend fun read(id: Id<HistoryData>): HistoryData {
        return withContext(Dispatchers.IO) {
            try {
                syncPersistenceManager.readOne(id)
            } catch (e: Exception) {
                // A failed read yields an empty history instead of an error
                HistoryData()
            }
        }
    }

    /**
     * Unlike read, this method and store have no catch, so any exception from deleteOne or
     * storeOne reaches the caller.
     */
    internal open suspend fun delete(id: Id<HistoryData>) {
        withContext(Dispatchers.IO) {
            syncPersistenceManager.deleteOne(id)
        }
    }

    internal open suspend fun store(id: Id<HistoryData>, content: HistoryData) {
        withContext(Dispatchers.IO) {
            syncPersistenceManager.storeOne(id, content)
        }
    }
}
