/*
 * Reacts only to the track-ended event by clearing the last tracked URI's ended position, then
 * stopping or advancing.
 */
package com.peltador.android.listen.data.repository

import unnamed.Logger
suspend fun AudioPlayerRepositoryImpl.handlePlayerEvent(event: String) {
    if (event != "com.peltador.android.media.EVENT_TRACK_ENDED") return
    Logger.logErrorMessage("Received TRACK_ENDED event.")
    lastTrackedMediaUri?.let { resetEndedPositionFor(it) }
    // Still playing after the end signal means pause and drop the queue instead of advancing.
    if (mediaControls.isPlaying()) {
        mediaControls.pause()
        endPlayback(keepQueue = false)
    } else {
        Logger.logErrorMessage("Playing next episode.")
        endPlayback(playNext = true)
    }
}
