package com.peltador.android.videomedia3.ui.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.listen
import androidx.media3.common.text.CueGroup
import unnamed.MojibakeFixKt.fixMojibake

internal class VideoPlayerState(
    private val player: Player,
) {
    /**
     * Seeded from the player's current state so the UI is correct before the first event arrives.
     */
    var playbackState: PlaybackState by mutableStateOf(player.resolvePlaybackState())

    var tracks: CueGroup? by mutableStateOf(null)
        private set

    // Suspends for as long as the caller is active, updating state from player events.
    suspend fun observe() {
        player.listen { events -> handlePlayerEvents(events) }
    }

    /**
     * Playing is checked first because a playing player also reports STATE_READY; unknown states
     * fall back to idle.
     */
    private fun Player.resolvePlaybackState(): PlaybackState =
        if (isPlaying) PlaybackState.PlayingState
        else when (playbackState) {
            Player.STATE_BUFFERING -> PlaybackState.BufferingState
            Player.STATE_READY -> PlaybackState.ReadyState
            Player.STATE_ENDED -> PlaybackState.EndedState
            Player.STATE_IDLE -> PlaybackState.IdleState
            else -> PlaybackState.IdleState
        }

    private fun handlePlayerEvents(events: Player.Events) {
        // Cues update in any batch; of the state branches only the first matching one runs, so an
        // error in a batch suppresses state updates.
        if (events.containsAny(Player.EVENT_CUES)) {
            tracks = sanitizeTrackLabels(this@VideoPlayerState.player.currentCues)
        }
        when {
            events.contains(Player.EVENT_PLAYER_ERROR) -> {
                // A null player error leaves the state unchanged.
                player.playerError?.toErrorState()?.let { playbackState = it }
            }

            events.containsAny(
                Player.EVENT_IS_LOADING_CHANGED,
                Player.EVENT_IS_PLAYING_CHANGED,
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED
            ) -> {
                playbackState = this@VideoPlayerState.player.resolvePlaybackState()
            }
        }
    }

    private fun PlaybackException.toErrorState(): PlaybackState.ErrorState =
        when (errorCode) {
            // Only these three I/O failures count as network errors; every other code maps to
            // OtherErrorState.
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
                -> PlaybackState.ErrorState.NetworkErrorState

            else -> PlaybackState.ErrorState.OtherErrorState
        }

    /**
     * Each item's text goes through fixMojibake; an item with null text (a bitmap cue) is kept as it is, as is
     * presentationTimeUs.
     */
    private fun sanitizeTrackLabels(tracks: CueGroup): CueGroup {
        val sanitizedGroups = tracks.cues.map { group ->
            val label = group.text
                ?.toString()
                ?.let(::fixMojibake)
                ?: return@map group
            group.buildUpon().setText(label).build()
        }
        return CueGroup(sanitizedGroups, tracks.presentationTimeUs)
    }
}
