/*
 * Follows playback of one clip on a Media3 player inside Compose and reports play/stop changes and
 * the three-second mark through callbacks. A DisposableEffect keyed on player and clipId attaches
 * a listener that writes the shared isPlaying and first-frame flags. A LaunchedEffect restarts
 * whenever isPlaying flips and polls the position while playing. The result is true only when
 * playing and a first frame has rendered.
 */
package com.peltador.android.shows.implementation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
internal fun ShowsClipPlaybackTracker(
    player: Player?,
    clipId: String?,
    onPlayingChanged: (String, Boolean) -> Unit,
    onThreeSecondsConsumed: (String) -> Unit,
): Boolean {
    // Reading the latest lambdas here lets the effects run without restarting when callbacks
    // change.
    val currentOnPlayingChanged by rememberUpdatedState(onPlayingChanged)
    val currentOnThreeSecondsConsumed by rememberUpdatedState(onThreeSecondsConsumed)
    // Keyed on player and clipId, so a new clip starts out not playing and with no rendered frame.
    var isPlaying by remember(player, clipId) { mutableStateOf(false) }
    var hasRenderedFirstFrame by remember(player, clipId) { mutableStateOf(false) }

    DisposableEffect(player, clipId) {
        if (player == null || clipId == null) {
            onDispose {}
        } else {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(playing: Boolean) {
                    // Ignore a stop while the player is buffering.
                    if (!playing && player.playbackState == Player.STATE_BUFFERING) {
                        return
                    }

                    // Only real transitions are reported, so repeated events cause no duplicate
                    // callback.
                    if (playing != isPlaying) {
                        isPlaying = playing
                        currentOnPlayingChanged(clipId, playing)
                    }
                }

                override fun onRenderedFirstFrame() {
                    hasRenderedFirstFrame = true
                }
            }
            player.addListener(listener)
            // The listener only hears later changes, so a player that is already playing is synced
            // here.
            isPlaying = player.isPlaying
            if (isPlaying) {
                currentOnPlayingChanged(clipId, true)
            }
            onDispose {
                player.removeListener(listener)
                // Reports a stop on teardown so the caller never keeps the old clip marked as
                // playing.
                if (isPlaying) {
                    currentOnPlayingChanged(clipId, false)
                }
            }
        }
    }

    // While playing, poll the position and report once three seconds have been watched.
    LaunchedEffect(player, clipId, isPlaying) {
        val localClipId = clipId ?: return@LaunchedEffect
        if (player == null || !isPlaying) return@LaunchedEffect
        while (isActive) {
            // Position is in milliseconds, and a resume past 3000 restarts this effect and reports
            // again at once.
            if (player.currentPosition >= 3_000L) {
                currentOnThreeSecondsConsumed(localClipId)
                break
            }
            delay(500L)
        }
    }

    return isPlaying && hasRenderedFirstFrame
}
