/*
 * Compose-side helpers: a visibility rule over PlaybackState, and a remember function that binds a
 * VideoPlayerState and its observe loop to one player instance.
 */
package com.peltador.android.videomedia3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.media3.common.Player

internal fun PlaybackState.isPlaybackVisible(): Boolean = when {
    this == PlaybackState.Buffering -> true
    this is PlaybackState.Error -> true
    else -> false
}

@Composable
internal fun rememberVideoPlayerState(player: Player): VideoPlayerState {
    val state = remember(player) { VideoPlayerState(player) }
    // A different player creates a new state and restarts this effect, which cancels the previous
    // observer.
    LaunchedEffect(player) { state.observe() }
    return state
}
