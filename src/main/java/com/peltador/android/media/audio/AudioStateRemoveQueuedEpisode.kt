/*
 * Removes an episode from the queue, then reports the removal to analytics only when it succeeded.
 */
package com.peltador.android.media.audio

import java.util.concurrent.CancellationException
import unnamed.logInfoWithArgs

// Returns whether the episode was removed from the queue.
private suspend fun AudioState.removeQueuedEpisode(
    episodeUri: String,
    contentId: String,
    queueIndex: Int
): Boolean {
    var removed = true
    try {
        removeQueueUseCase(episodeUri)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops instead of being logged as a
        // failure.
        throw e
    } catch (e: Exception) {
        logInfoWithArgs(e, "Failed to remove queue item: $episodeUri")
        removed = false
    }
    if (removed) {
        try {
            analytics.removeFromUpNext(contentId, queueIndex)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An analytics failure is only logged; the removal still counts as done.
            logInfoWithArgs(e, "Failed to report queue removal analytics: $episodeUri")
        }
    }
    return removed
}
