/*
 * Returns a copy of the UI state with only its saved-articles total replaced by the given count.
 */
package com.peltador.android.features.you.youtab.utility

import unnamed.UtilityYouTabUiState

private suspend fun UtilityYouTabUiState.uiState(totalAmountOfSavedArticles: Int): UtilityYouTabUiState =
    copy(savedArticlesTotal = totalAmountOfSavedArticles)
