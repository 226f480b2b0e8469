/*
 * Returns a copy of the UI state with only its saved-articles state replaced by the given one. All
 * other fields carry over unchanged.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import unnamed.UtilityYouTabUiState

class UiStateSavedArticlesCombiner {

    operator fun invoke(
        uiState: UtilityYouTabUiState,
        savedArticlesState: FetchState<List<Any>>
    ): UtilityYouTabUiState {
        return uiState.copy(savedArticlesState = savedArticlesState)
    }
}
