/*
 * Mirrors each PlaybackState into the view model's state as playbackUI and recomputes the visible
 * snippet's visibility and mute flags from it, reading the current state first.
 */
package com.peltador.android.listen.implementation.listenfeed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlaybackState

class AudioPlayerCollector(
    private val viewModel: ListenFeedViewModel
) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        val index = viewModel.mutableState.value.visibleSnippetIndex
        // An index outside the snippet list falls back to an empty uri instead of failing.
        val snippetUri = viewModel.mutableState.value.snippets
            .getOrNull(index)?.uri ?: ""
        // The visible snippet is hidden while its own episode plays, and muted whenever audio plays
        val snippetVisible = (snippetUri != value.episodeUri || !value.isPlaying)
                && viewModel.mutableState.value.snippetVisible
        // Visibility can only be cleared and mute only set here; when playback stops, both keep
        // their previous values.
        val snippetMuted = value.isPlaying || viewModel.mutableState.value.snippetMuted
        viewModel.mutableState.emit(
            viewModel.mutableState.value.copy(
                playbackUI = value,
                snippetVisible = snippetVisible,
                snippetMuted = snippetMuted
            )
        )
    }
}
