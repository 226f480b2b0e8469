/*
 * Copies the UI state with its saved-article URI map replaced, so a null map sets that field to
 * null.
 */
package com.peltador.android.features.you.youtab.utility

import unnamed.UtilityYouTabUiState

class UiStateMapCombiner {

    operator fun invoke(
        uiState: UtilityYouTabUiState,
        savedArticleUris: Map<String, String>?
    ): UtilityYouTabUiState {
        return uiState.copy(
            savedArticleUris = savedArticleUris
        )
    }
}
