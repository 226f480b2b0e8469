package com.peltador.android.comments.mvi.search.viewmodel

/**
 * One-off, non-rememberable things the view should react to once.
 */
sealed interface SearchViewEffect {
    data object ShowOfflineSnackbar : SearchViewEffect
    data object ShowFlagDialog : SearchViewEffect
    data object ShowFlagSuccessSnackbar : SearchViewEffect
    /**
     * Carries display text rather than a resource id, so the view shows it unchanged.
     */
    data class ShowError(val message: String) : SearchViewEffect
}
