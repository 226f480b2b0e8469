/*
 * Stores each collections map it receives in the view model's state, replacing the previous map
 * through an atomic update.
 */
package com.peltador.android.listen.implementation.listenfeed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CollectionsCollector(
    private val viewModel: ListenFeedViewModel
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        viewModel.mutableState.update {
            it.copy(collections = value)
        }
    }
}
