/*
 * Defines four one-off effects for the view: an offline snackbar, finishing with a result, a
 * submit error dialog carrying a message, and a save-draft dialog.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState

/**
 * One-off, non-rememberable things the view should react to once.
 */
sealed interface WriteNewCommentViewEffect {
    data object ShowOfflineSnackbar : WriteNewCommentViewEffect
    data class Finish(val result: WriteNewCommentUIState.Finish) : WriteNewCommentViewEffect
    data class ShowSubmitErrorDialog(val message: String) : WriteNewCommentViewEffect
    data object ShowSaveDraftDialog : WriteNewCommentViewEffect
}
