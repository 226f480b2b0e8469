/*
 * Copies the UI state with the given fetch state as its articles-shared state, leaving every other
 * field as it was.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import unnamed.UtilityYouTabUiState

private suspend fun UtilityYouTabUiState.uiState(fetchState: FetchState<List<Any>>): UtilityYouTabUiState = copy(
    articlesSharedState = fetchState,
)
