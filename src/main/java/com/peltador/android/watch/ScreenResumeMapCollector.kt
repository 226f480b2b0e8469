/*
 * Forwards only the isOnline flag of each feed UI state to the wrapped Boolean collector.
 */
package com.peltador.android.watch

import kotlinx.coroutines.flow.FlowCollector
import unnamed.VideoFeedUiState

class ScreenResumeMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<VideoFeedUiState> {
    override suspend fun emit(value: VideoFeedUiState) = collector.emit(value.isOnline)
}
