/*
 * Adapts a Unit trigger flow into a flow of user ids. The id is read afresh on every trigger
 * through a new SavedUserIdCollector per collect.
 */
package com.peltador.android.features.you.youtab.utility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SavedUserIdFlow(
    private val flow: Flow<Unit>,
    private val viewModel: UtilityYouTabViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SavedUserIdCollector(collector, viewModel))
    }
}
