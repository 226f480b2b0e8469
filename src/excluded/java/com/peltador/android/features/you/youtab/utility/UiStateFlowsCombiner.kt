/*
 * Assembles the You tab UI state from five separately fetched states, placing each argument into
 * its matching field without inspecting or changing it.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Episode
import unnamed.UtilityYouTabUiState

class UiStateFlowsCombiner {

    operator fun invoke(
        state: FetchState<*>,
        newslettersState: FetchState<*>,
        articlesSharedState: FetchState<*>,
        onYourListState: FetchState<*>,
        queueState: FetchState<List<Episode>>
    ): UtilityYouTabUiState {
        // The first parameter, state, is stored as puzzlesState, so callers must pass the puzzles
        // state first and keep this argument order.
        return UtilityYouTabUiState(
            puzzlesState = state,
            newslettersState = newslettersState,
            articlesSharedState = articlesSharedState,
            onYourListState = onYourListState,
            queueState = queueState
        )
    }
}
