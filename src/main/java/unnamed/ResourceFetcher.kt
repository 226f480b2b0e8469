package unnamed

import com.peltador.android.io.network.raw.CachedNetworkSource
import dagger.Lazy
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a resource (such as latestfeed.json) by its path: from [clientProvider]'s network first,
 * and when that fails from what [fallback] keeps in its cache. The result is the resource's body, or
 * the network's failure when neither has it. Both sources are made on first use.
 */
class ResourceFetcher(
    private val clientProvider: Lazy<out CachedNetworkSource>,
    private val fallback: Lazy<out CachedNetworkSource>,
) {
    suspend fun fetch(path: String): Outcome = withContext(Dispatchers.IO) {
        try {
            Outcome.success(clientProvider.get().fetch(path))
        } catch (e: IOException) {
            try {
                Outcome.success(fallback.get().cacheFetch(path))
            } catch (cacheMiss: IOException) {
                e.addSuppressed(cacheMiss)
                Outcome.failure(e)
            }
        }
    }
}
