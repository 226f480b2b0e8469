/*
 * Stores each show-list FetchState in the view model's state as showListDownloadState; the atomic
 * update leaves all other state fields as they were.
 */
package com.peltador.android.listen.implementation.listenfeed

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ShowListCollector(
    private val viewModel: ListenFeedViewModel
) : FlowCollector<FetchState<*>> {
    override suspend fun emit(value: FetchState<*>) {
        viewModel.mutableState.update {
            it.copy(showListDownloadState = value)
        }
    }
}
