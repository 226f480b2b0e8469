/*
 * Gives Compose callers one remembered state holder per player, plus a predicate that treats
 * buffering and any error alike.
 */
@file:JvmName("VideoPlayerStateKt")

package com.peltador.android.videomedia3.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.media3.common.Player

internal fun isBufferingOrError(state: PlaybackState): Boolean =
    state == PlaybackState.BufferingState || state is PlaybackState.ErrorState

@Composable
internal fun rememberVideoPlayerState(player: Player): VideoPlayerState {
    val state = remember(player) { VideoPlayerState(player) }

    // Keyed on player, so swapping players restarts observation, and leaving composition cancels
    // the effect, which ends observe.
    LaunchedEffect(player) {
        state.observe()
    }

    return state
}
