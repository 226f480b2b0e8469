/*
 * Toggles or starts playback for an episode URI and carries tracking details into the media item.
 * The order matters: the ended marker and queue are handled first, then an already playing or
 * current item is toggled, and only otherwise does a new item start.
 */
package com.peltador.android.listen.data.repository

import unnamed.Logger
suspend fun AudioPlayerRepositoryImpl.playPauseEpisode(
    episodeUri: String,
    recommendedAlgos: Map<String, String>?,
    section: String?,
    referringSource: String?,
    videoSubSection: String?,
    algos: Map<String, String>?,
    contentId: String?,
    autoplay: Boolean,
    playOnStart: Boolean,
) {
    // Replaying the episode that just ended first clears its ended marker.
    if (episodeUri == getEndedEpisodeUri()) setEndedEpisodeUri(null)

    // Queue algos are looked up whenever none were passed, but only used without a section
    val resolvedAlgos = recommendedAlgos
        ?: queueRepository.algosFor(episodeUri).takeIf { section == null }

    queueRepository.prepare(episodeUri)

    if (isEpisodePlaying(episodeUri)) {
        resumeOrPauseFor()
        return
    }

    val resolvedEpisode = resolveEpisodeFor(episodeUri)
    // Without a resolved episode, a toggle still applies to whatever media is active; otherwise
    // the failure is only logged.
    if (resolvedEpisode == null) {
        // Fall back to generic play/pause if media is already active
        if (audioPlayer.isActive()) {
            resumeOrPauseFor()
        } else {
            Logger.logInfoThrowable(
                IllegalStateException(
                    "playPauseEpisode: could not resolve episode for uri=$episodeUri"
                )
            )
        }
        return
    }

    val mediaItem = buildMediaItemFor(
        resolvedEpisode,
        section,
        referringSource,
        videoSubSection,
        algos,
        contentId,
        resolvedAlgos,
        autoplay,
    )

    // An item that is already current is toggled rather than restarted.
    if (audioPlayer.isCurrent(mediaItem)) {
        resumeOrPauseFor()
        return
    }

    startPlayingEpisodeFor(mediaItem, resolvedEpisode, playOnStart)
}
