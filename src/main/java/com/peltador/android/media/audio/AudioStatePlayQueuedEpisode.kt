/*
 * Plays the given episode URI through playUseCase, passing nothing else.
 */
package com.peltador.android.media.audio

private suspend fun AudioState.playQueuedEpisode(episodeUri: String) {
    playUseCase(episodeUri = episodeUri)
}
