/*
 * Forwards every state from the view model's saved-items count flow for a user into the given
 * collector, suspending until that flow completes.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the saved-items count for the given user.
 */
internal class SavedItemsCountFlatMap(
    private val viewModel: UtilityYouTabViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<FetchState<*>>,
        userId: String
    ) {
        collector.emitAll(viewModel.savedManager.savedItemsCountForUser(userId))
    }
}
