/*
 * Copies each collection-list FetchState into the view model's state as
 * collectionListDownloadState, via update, which reapplies the copy if another writer changes the
 * state meanwhile.
 */
package com.peltador.android.listen.implementation.listenfeed

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FetchCollectionsCollector(
    private val viewModel: ListenFeedViewModel
) : FlowCollector<FetchState<*>> {
    override suspend fun emit(value: FetchState<*>) {
        viewModel.mutableState.update {
            it.copy(collectionListDownloadState = value)
        }
    }
}
