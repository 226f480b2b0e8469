/*
 * One-off effects for the comments view: flag dialogs, success or offline snackbars, and an error
 * with its message.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

sealed interface CommentsViewEffect {
    data object ShowFlagDialog : CommentsViewEffect
    data object ShowFlagSuccessSnackbar : CommentsViewEffect
    data object ShowOfflineSnackbar : CommentsViewEffect
    data object ShowFlagDialogForThread : CommentsViewEffect
    data class ShowError(val message: String) : CommentsViewEffect
}
