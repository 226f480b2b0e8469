/*
 * Forwards each refresh fetch state to the view model's state, keeping the state kind, message and
 * error while unwrapping the content.
 */
package com.peltador.android.ribbon.destinations.theathletic

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector

class RefreshAssetsCollector(
    private val viewModel: TheAthleticViewModel
) : FlowCollector<FetchState<Pair<Content?, ExtractedUserData>>> {
    override suspend fun emit(fetchState: FetchState<Pair<Content?, ExtractedUserData>>) {
        // Each state that holds data keeps only the pair's first element, the content, and drops
        // the user data; an Error is assigned unchanged.
        viewModel.state.value = when (fetchState) {
            is FetchState.Success -> FetchState.Success(
                fetchState.data.first
            )
            is FetchState.FetchingError -> FetchState.FetchingError(
                fetchState.data.first,
                fetchState.message,
                fetchState.error
            )
            is FetchState.LoadingInBackground -> FetchState.LoadingInBackground(
                fetchState.data.first
            )
            is FetchState.Error -> fetchState
            // Empty carries no data, so it passes through as is.
            FetchState.Empty -> FetchState.Empty
        }
    }
}
