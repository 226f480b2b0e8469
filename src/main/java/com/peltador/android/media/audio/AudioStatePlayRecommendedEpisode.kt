/*
 * Calls playPauseUseCase for the episode, with the recommendation parameters autoQueue finds for
 * its URI.
 */
package com.peltador.android.media.audio

private suspend fun AudioState.playRecommendedEpisode(episodeUri: String) {
    playPauseUseCase(
        episodeUri = episodeUri,
        recommendedAlgos = autoQueue.findRecommendationParams(episodeUri)
    )
}
