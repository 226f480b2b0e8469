package unnamed

import java.io.IOException

/**
 * Told by [VideoSourceFactory] of each media load that failed, with the id (cache key) of the
 * media it belonged to.
 */
interface LoadErrorListener {
    fun onLoadError(mediaId: String, e: IOException)
}
