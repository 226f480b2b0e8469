/*
 * Mirrors a Media3 Player into Compose snapshot state: a PlaybackState derived from the player and
 * the current subtitle cues with their text normalized. The initial state is read from the player
 * at construction. After that, observe() listens to player events and updates both properties
 * until its coroutine is cancelled, so the values only track the player while it runs. Composables
 * that read either property recompose on each assignment.
 */
package com.peltador.android.videomedia3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.listen
import unnamed.CueGroup
import unnamed.TextNormalizer

internal class VideoPlayerState(
    private val player: Player,
) {
    /**
     * Seeded from the player straight away, so the first composition sees the player's real state;
     * after that, only observe() assigns it.
     */
    var playbackState: PlaybackState by mutableStateOf(computePlaybackState(player))

    /**
     * Stays null until the first cues event arrives.
     */
    var cues: CueGroup? by mutableStateOf(null)

    // Connection failures, timeouts and bad HTTP statuses get the network error state
    private fun toErrorState(e: PlaybackException): PlaybackState =
        when (e.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
            -> PlaybackState.Error.Network

            else -> PlaybackState.Error.Other
        }

    /**
     * Rebuilds each cue with normalized text. Cues without text pass through unchanged, and the
     * group keeps its original presentation time.
     */
    private fun normalizeCues(cueGroup: CueGroup): CueGroup {
        val normalizedCues = cueGroup.cues.map { cue ->
            val text = cue.text?.toString() ?: return@map cue
            cue.buildUpon()
                .setText(TextNormalizer.normalize(text))
                .build()
        }

        return CueGroup(
            normalizedCues,
            cueGroup.presentationTimeUs
        )
    }

    /**
     * isPlaying takes priority over the raw state, so a READY player that is playing maps to
     * Playing and a paused one maps to Ready. Unknown state values fall back to Idle.
     */
    private fun computePlaybackState(player: Player): PlaybackState {
        if (player.isPlaying) return PlaybackState.Playing

        return when (player.playbackState) {
            Player.STATE_READY -> PlaybackState.Ready
            Player.STATE_BUFFERING -> PlaybackState.Buffering
            Player.STATE_ENDED -> PlaybackState.Ended
            Player.STATE_IDLE -> PlaybackState.Idle
            else -> PlaybackState.Idle
        }
    }

    suspend fun observe() {
        // Cues update in any batch; the state branches are exclusive, so an error in a batch hides
        // state changes from that same batch.
        player.listen { events ->
            if (events.containsAny(Player.EVENT_CUES)) {
                val cueGroup = player.currentCues
                cues = normalizeCues(cueGroup)
            }
            if (events.contains(Player.EVENT_PLAYER_ERROR)) {
                // If the error event fires but playerError is already null, playbackState keeps
                // its previous value for that batch.
                player.playerError?.let { this@VideoPlayerState.playbackState = toErrorState(it) }
            } else if (events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED,
                )
            ) {
                // The state is recomputed from the player itself rather than from the event, so a
                // batch carrying several of these flags still produces a single assignment.
                this@VideoPlayerState.playbackState = computePlaybackState(player)
            }
        }
    }
}
