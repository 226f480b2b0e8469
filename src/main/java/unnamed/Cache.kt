package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The keys of what a repository has fetched in this process (a show's episodes, an episode): a
 * key present means the stored rows are fresh enough to read without a fetch. Nothing persists, so
 * each launch fetches again once.
 */
class Cache {
    private val keys: MutableSet<CacheKey> = ConcurrentHashMap.newKeySet()

    fun contains(key: CacheKey): Boolean = key in keys

    fun put(key: CacheKey) {
        keys += key
    }
}
