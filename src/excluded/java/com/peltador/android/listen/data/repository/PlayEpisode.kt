/*
 * Starts an episode by URI. It clears a matching ended marker and prepares the queue, then resumes
 * if that episode is already playing; otherwise it resolves the episode, builds its media item and
 * starts it.
 */
package com.peltador.android.listen.data.repository

import unnamed.Logger
suspend fun AudioPlayerRepositoryImpl.playEpisode(episodeUri: String) {
    if (episodeUri == getEndedEpisodeUri()) setEndedEpisodeUri(null)

    queueRepository.prepare(episodeUri)

    if (isEpisodePlaying(episodeUri)) {
        resumePlayingFor()
        return
    }

    val episode = resolveEpisodeFor(episodeUri)
    // An unresolvable URI is logged and nothing plays.
    if (episode == null) {
        Logger.logInfoThrowable(
            IllegalStateException(
                "playEpisode: could not resolve episode for uri=$episodeUri"
            )
        )
        return
    }

    val mediaItem = buildMediaItemFor(episode)
    startPlayingEpisodeFor(mediaItem, episode)
}
