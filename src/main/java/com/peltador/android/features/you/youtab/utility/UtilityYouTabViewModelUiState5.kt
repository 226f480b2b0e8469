/*
 * Copies the UI state, replacing only its on-your-list total with the given amount.
 */
package com.peltador.android.features.you.youtab.utility

import unnamed.UtilityYouTabUiState

private suspend fun UtilityYouTabUiState.uiState(onYourListItemsAmount: Int): UtilityYouTabUiState =
    copy(onYourListTotal = onYourListItemsAmount)
