package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import java.lang.ref.WeakReference

internal class ImageVectorCache {
    internal data class Key(val theme: Resources.Theme, val id: Int)

    internal data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)

    /**
     * Entries are weakly held and can vanish once nothing else references them. get then returns
     * null.
     */
    private val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    /**
     * Clears the cache.
     */
    fun clear() {
        cache.clear()
    }

    /**
     * Prune entries which have expired for the provided configuration.
     */
    fun prune(configChanges: Int) {
        // Also removes collected entries so the map does not keep empty references.
        cache.entries.removeAll { (_, entry) ->
            val imageVectorEntry = entry.get()
            // drop entries whose ImageVector was collected or whose configuration flags
            // are affected by the change
            imageVectorEntry == null || Configuration.needNewResources(configChanges, imageVectorEntry.configFlags)
        }
    }

    operator fun get(key: Key): ImageVectorEntry? {
        val result = cache[key]?.get()
        return result
    }

    operator fun set(key: Key, imageVectorEntry: ImageVectorEntry) {
        cache[key] = WeakReference(imageVectorEntry)
    }
}
