/*
 * Adds a recommended episode to the queue using the parameters autoQueue finds for it, then sends
 * two analytics reports.
 */
package com.peltador.android.media.audio

import unnamed.logInfoWithArgs

private suspend fun AudioState.addRecommendationToQueue(
    episodeUri: String,
    audioUri: String,
    contentId: String,
    index: Int
) {
    try {
        addQueueUseCase(episodeUri, autoQueue.findRecommendationParams(episodeUri))
    } catch (e: Exception) {
        logInfoWithArgs(e, "Failed to add recommended episode to queue")
        // A failed add ends the call before any analytics are sent.
        return
    }
    // Each report fails independently.
    runCatching {
        analytics.trackQueueToggle(audioUri, true)
    }.onFailure { throwable ->
        logInfoWithArgs(throwable, "Failed to report queue change")
    }
    runCatching {
        analytics.addToUpNext(contentId, index)
    }.onFailure { throwable ->
        logInfoWithArgs(throwable, "Failed to report add_to_up_next")
    }
}
