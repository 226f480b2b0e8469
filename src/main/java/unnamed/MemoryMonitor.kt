package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import coil3.SingletonImageLoader

/**
 * Gives memory back when the system asks (the application registers it as its component callbacks):
 * with the app in the background or memory low, the image loader's memory cache is emptied; while
 * the app runs and memory grows short, it is cut to half its size.
 */
class MemoryMonitor(private val context: Context) : ComponentCallbacks2 {

    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        val cache = SingletonImageLoader.get(context).memoryCache ?: return
        when {
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> cache.clear()
            level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> cache.trimToSize(cache.size / 2)
        }
        Logger.logInfo("Memory trimmed at level $level")
    }

    override fun onLowMemory() {
        SingletonImageLoader.get(context).memoryCache?.clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
}
