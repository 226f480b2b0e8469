/*
 * Stores each episode fetch state, of any payload type, as episodeDownloadState in the view
 * model's shared state.
 */
package com.peltador.android.listen.implementation.showpage

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EpisodesCollector(private val model: ShowPageViewModel) : FlowCollector<FetchState<*>> {

    override suspend fun emit(value: FetchState<*>) =
        updateEpisodes(value)

    /**
     * update re-applies the copy if another collector writes first, so their fields are not lost.
     */
    private suspend fun updateEpisodes(state: FetchState<*>) = model.mutableState.update {
        it.copy(episodeDownloadState = state)
    }
}
