package unnamed

import com.peltador.android.api.config.model.RibbonConfig
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The ribbon repository's cache of fetched panels, over [store]: a fetched config is kept, a failed
 * fetch reads it back, and a change of account resets it. Each step waits for the one before, so a
 * read never sees a reset half done.
 */
class RibbonCacheStore(private val store: RibbonPanelsStore) {

    private val mutex = Mutex()

    suspend fun store(config: RibbonConfig) = mutex.withLock { store.write(config) }

    /** The kept config to fall back on, or null when none is kept. */
    suspend fun onFetchFailed(): RibbonConfig? = mutex.withLock { store.read() }

    /** Clears the kept config and returns once it is gone. */
    suspend fun awaitReset() = mutex.withLock { store.clear() }
}
