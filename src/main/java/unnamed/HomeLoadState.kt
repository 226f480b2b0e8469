package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the home page now shown was loaded from the cache (true) or from the network (false). */
class HomeLoadState {
    private val loadedFromCache = AtomicBoolean(false)

    fun setLoadedFromCache(value: Boolean) = loadedFromCache.set(value)

    fun isLoadedFromCache(): Boolean = loadedFromCache.get()
}
