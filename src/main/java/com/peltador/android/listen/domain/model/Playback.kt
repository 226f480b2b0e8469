/*
 * Serializable snapshot of the current episode, its progress and the player state.
 */
package com.peltador.android.listen.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so Playback() is IDLE with null URIs and zero progress.
 */
@Serializable
data class Playback(
    val currentEpisodeUri: String? = null,
    val currentParentUri: String? = null,
    val playbackProgress: PlaybackProgress = PlaybackProgress(0L, 0L),
    val playerState: PlayerState = PlayerState.IDLE
)
