/*
 * Stores each show fetch state, of any payload type, as showDownloadState in the view model's
 * shared state, keeping every other field through an atomic update.
 */
package com.peltador.android.listen.implementation.showpage

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ShowCollector(private val model: ShowPageViewModel) : FlowCollector<FetchState<*>> {

    override suspend fun emit(value: FetchState<*>) =
        updateShow(value)

    private suspend fun updateShow(state: FetchState<*>) = model.mutableState.update {
        it.copy(showDownloadState = state)
    }
}
