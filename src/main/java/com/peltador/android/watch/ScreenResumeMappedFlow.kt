/*
 * A Boolean flow over feed UI states: collecting it collects the source and emits each state's
 * isOnline flag.
 */
package com.peltador.android.watch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.VideoFeedUiState

class ScreenResumeMappedFlow(
    private val source: Flow<VideoFeedUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ScreenResumeMapCollector(collector))
    }
}
