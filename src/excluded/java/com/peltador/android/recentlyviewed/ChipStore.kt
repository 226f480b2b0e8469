/*
 * Holds one chip list in memory and in a disk-backed cache, and exposes a combined download state
 * built from that list and a sync state. Each public method launches its work on storeScope. The
 * list and the sync state change only under mutex. Loads and updates record a generation number
 * before their cache I/O, so a clear made in between keeps them from publishing.
 */
package com.peltador.android.recentlyviewed

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.DownloadState
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import unnamed.txb

class ChipStore(
    prefs: SharedPreferences,
    clock: () -> Long,
    baseDir: File,
    private val storeScope: CoroutineScope
) {

    /**
     * The same list serializer is passed to the persister and to each read and write call.
     */
    private val chipSerializer = ListSerializer(ChipData.serializer())

    // Read-only store: the fetcher is never expected to run
    private val persister = CachedParallelStore(
        prefs,
        clock,
        baseDir,
        "chipCache",
        chipSerializer,
        { _: String ->
            txb.w("ChipStore fetch called unexpectedly - this store is read-only")
            emptyList<ChipData>()
        },
        Long.MAX_VALUE
    )

    private val mutex = Mutex()

    // Bumped on clear so that pending loads and updates can detect they are stale
    private val generationCounter = AtomicInteger(0)

    private val _syncState = MutableStateFlow<SyncState>(SyncState.Idle)
    private val syncState: StateFlow<SyncState> = _syncState

    private val _chips = MutableStateFlow<List<ChipData>>(emptyList())

    /**
     * Recomputed whenever either flow emits; Eagerly starts collecting at construction, so the
     * value stays current without subscribers.
     */
    val state: StateFlow<DownloadState> =
        combine(syncState, _chips) { sync, chips ->
            when (sync) {

                // Both states report the current list as success, even an empty one; updateChips
                // sets Refreshing after publishing data.
                SyncState.Idle, SyncState.Refreshing -> {
                    DownloadState.SuccessState(chips)
                }

                // For example, Loaded with no chips yields EMPTY, and Loaded with three chips
                // yields LoadingInBackground carrying those three.
                SyncState.Loaded -> {
                    if (chips.isEmpty()) {
                        DownloadState.IdleState.EMPTY
                    } else {
                        DownloadState.LoadingInBackground(chips)
                    }
                }
                is SyncState.Failed -> {

                    // Any chips still held are kept alongside the error, and a fixed message is
                    // used when the throwable has none.
                    if (chips.isNotEmpty()) {
                        DownloadState.FetchingErrorState(
                            chips,
                            sync.error.message ?: "Failed chip sync",
                            sync.error
                        )
                    } else {
                        DownloadState.ErrorState(sync.error)
                    }
                }

            }
        }.stateIn(storeScope, SharingStarted.Eagerly, DownloadState.IdleState.EMPTY)

    /**
     * The cache entry is removed before the lock is taken; the bump then makes loads or updates
     * already in flight skip publishing.
     */
    fun clearChips() {
        storeScope.launch {
            persister.remove("chips")
            mutex.withLock {
                generationCounter.incrementAndGet()
                _chips.value = emptyList()
                _syncState.value = SyncState.Idle
            }
        }
    }

    fun loadChipsFromCache() {
        storeScope.launch {
            // Captured before the suspending read so that a clear during the read can be detected.
            val gen = generationCounter.get()
            val effectiveChipList = persister.read("chips", chipSerializer)
            val chips = effectiveChipList?.first ?: emptyList()

            // An empty or missing cache entry only logs, leaving any chips already in memory
            // untouched.
            if (chips.isEmpty()) {
                txb.q("ChipStore: no chip data available in cache")
            } else {
                mutex.withLock {
                    // Skip if the chips were cleared while reading the cache
                    if (generationCounter.get() == gen) {
                        _chips.value = chips
                    }
                }
            }
        }
    }

    /**
     * Runs under the mutex, which orders it against clears and updates, but it is not checked
     * against the generation.
     */
    fun setSyncState(syncState: SyncState) {
        storeScope.launch {
            mutex.withLock {
                _syncState.value = syncState
            }
        }
    }

    /**
     * Persists first, then publishes; if gen was 5 and a clear raised the counter to 6 during the
     * write, neither the list nor Refreshing is set.
     */
    fun updateChips(chipData: List<ChipData>) {
        storeScope.launch {
            val gen = generationCounter.get()
            persister.write("chips", chipData, chipSerializer)
            mutex.withLock {
                // Skip if the chips were cleared while writing the cache
                if (generationCounter.get() == gen) {
                    _chips.value = chipData
                    _syncState.value = SyncState.Refreshing
                }
            }
        }
    }


    companion object
}
