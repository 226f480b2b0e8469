/*
 * Reacts to user auth state changes by calling the view model's onAuthChanged. The change type is
 * ignored, so every kind of change triggers the same call.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel
import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.FlowCollector

internal class StateChangeCollector(private val viewModel: UtilityYouTabViewModel) :
    FlowCollector<NYTUser.StateChangeType> {
    private suspend fun onStateChanged(type: NYTUser.StateChangeType) {
        viewModel.onAuthChanged()
    }

    override suspend fun emit(value: NYTUser.StateChangeType) {
        onStateChanged(value)
    }
}
