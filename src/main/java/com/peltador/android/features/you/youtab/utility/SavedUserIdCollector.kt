/*
 * On each Unit signal, emits the current user id from the view model's auth client, or an empty
 * string when it is null.
 */
package com.peltador.android.features.you.youtab.utility

import kotlinx.coroutines.flow.FlowCollector

class SavedUserIdCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: UtilityYouTabViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(viewModel.subauthClient.currentUserId() ?: "")
    }
}
