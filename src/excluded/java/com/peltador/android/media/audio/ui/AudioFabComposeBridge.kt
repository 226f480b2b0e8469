/*
 * Puts the audio indicator into a ComposeView. setAudioFabContent sets the view's content to
 * composeFabContent, which wraps composeAudioIndicator in AppTheme. That function hands
 * AudioIndicatorLayout the audio state, the handler's fabAlignment and its onFabMoved callback, so
 * one handler object supplies the alignment state and receives the move events.
 */
package com.peltador.android.media.audio.ui

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.peltador.android.media.audio.AudioState
import com.peltador.android.media.audio.views.AudioIndicatorLayout
import unnamed.AppTheme

@Composable
private fun composeFabContent(
    audioState: AudioState,
    alignmentHandler: AudioFabAlignmentHandler,
) = AppTheme {
    composeAudioIndicator(audioState, alignmentHandler)
}

/**
 * Each call replaces whatever content the view held before, so call it once per view rather than
 * per state change.
 */
fun ComposeView.setAudioFabContent(
    audioState: AudioState,
    alignmentHandler: AudioFabAlignmentHandler,
) = setContent {
    composeFabContent(audioState, alignmentHandler)
}

@Composable
private fun composeAudioIndicator(
    audioState: AudioState,
    alignmentHandler: AudioFabAlignmentHandler,
) = AudioIndicatorLayout(
    audioState = audioState,
    fabAlignmentState = alignmentHandler.fabAlignment,
    onFabMoved = alignmentHandler::onFabMoved,
    modifier = Modifier.d(),
)
