package com.peltador.android.media.audio

import com.peltador.android.listen.domain.model.Episode

private suspend fun AudioState.autoPlayEpisode(
    episodeQueueList: List<Episode>,
    autoPopulatedList: List<Episode>
) {
    val nextEpisode = AudioState.pickNextEpisode(episodeQueueList, autoPopulatedList)
    // When no next episode is picked, nothing plays.
    if (nextEpisode != null) {
        // Extras are only passed along when the user's own queue is empty.
        val extras = autoQueue.findRecommendationParams(nextEpisode.uri).takeIf { episodeQueueList.isEmpty() }
        // Always plays the picked episode's uri, with or without extras.
        playPauseUseCase(
            episodeUri = nextEpisode.uri,
            recommendedAlgos = extras
        )
    }
}
