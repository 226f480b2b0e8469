/*
 * Keeps one saved asset index list in memory and shares it with observers through a replaying
 * flow. The list is read from disk only when it is first needed. A single mutex runs the disk load
 * and the delete one at a time, so each emit comes after its disk step finishes. getList blocks
 * the calling thread until a list exists, and awaitLoading suspends instead.
 */
package com.peltador.android.saved.synchronization

import com.peltador.android.saved.SavedAssetIndexList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.DiskPersister

class SavedListFlyWeight(
    private val diskPersister: DiskPersister,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * A replay of one with DROP_OLDEST means emit never suspends and replayCache holds only the
     * latest list; the cache is empty until the first emit.
     */
    private val internalList = MutableSharedFlow<SavedAssetIndexList>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val scope = CoroutineScope(dispatcher)
    private val mutex = Mutex()

    private val loading = scope.async(start = CoroutineStart.LAZY) {
        // The async block will not execute until awaited, so the file is not read until the list is first needed.
        mutex.withLock { internalList.emit(diskPersister.load()) }
    }

    val asFlow: Flow<SavedAssetIndexList> get() = internalList

    fun getList(): SavedAssetIndexList {
        // Once any list is cached, whether loaded or the empty one from deleteFile, this check
        // skips runBlocking and the load is never started.
        if (internalList.replayCache.firstOrNull() == null) {
            // Blocks the calling thread until the file has been read.
            runBlocking { loading.await() }
        }
        // Returns a new empty list if the cache is still empty after the check.
        return internalList.replayCache.firstOrNull() ?: SavedAssetIndexList()
    }

    suspend fun awaitLoading() {
        loading.await()
    }


    /**
     * Uses the same mutex as the load. It clears the file and publishes an empty list, which both
     * collectors and getList then see.
     */
    suspend fun deleteFile() {
        mutex.withLock {
            diskPersister.delete()
            internalList.emit(SavedAssetIndexList())
        }
    }
}
