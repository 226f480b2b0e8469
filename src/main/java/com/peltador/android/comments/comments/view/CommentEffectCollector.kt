/*
 * Turns each view effect from the comments view model into UI. The flag-success and offline
 * effects show a snackbar with a message set at construction. The flag-thread effect opens a flag
 * dialog whose confirm sends ConfirmFlagComment(true) back to the same view model. An error effect
 * opens an error dialog carrying the effect's message, and every other effect is ignored.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.material.SnackbarHostState

import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * The messages arrive as plain strings because emit is not composable and so cannot look up string
 * resources itself.
 */
internal class CommentEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val flagSuccessMessage: String,
    private val offlineMessage: String,
    private val onShowAlertDialog: (PanelAlertDialog) -> Unit,
    private val viewModel: CommentsViewModel,
) : FlowCollector<CommentsViewEffect> {
    /**
     * showSnackbar suspends until the snackbar is dismissed, so a snackbar effect holds back
     * delivery of the next effect for that time.
     */
    override suspend fun emit(value: CommentsViewEffect) {
        when (value) {
            CommentsViewEffect.ShowFlagSuccessSnackbar -> {
                snackbarHostState.showSnackbar(flagSuccessMessage)
            }
            CommentsViewEffect.ShowOfflineSnackbar -> {
                snackbarHostState.showSnackbar(offlineMessage)
            }
            CommentsViewEffect.ShowFlagDialogForThread -> {
                onShowAlertDialog(
                    PanelAlertDialog.Flag(
                        onDismiss = { onFlagDialogCancel() },
                        onConfirm = { confirmFlagComment(viewModel) },
                    ),
                )
            }
            is CommentsViewEffect.ShowError -> {
                onShowAlertDialog(
                    PanelAlertDialog.Error(
                        message = value.message,
                        onDismiss = { onErrorDialogDismiss() },
                    ),
                )
            }
            else -> Unit
        }
    }
}

/**
 * Confirming the flag dialog sends the flag intent with true back to the view model.
 */
private fun confirmFlagComment(viewModel: CommentsViewModel) =
    viewModel.intent(CommentsIntent.ConfirmFlagComment(true))

/**
 * Cancelling the flag dialog sends no intent, so the view model is not told of it.
 */
private fun onFlagDialogCancel() = Unit

/**
 * Dismissing the error dialog likewise sends nothing to the view model.
 */
private fun onErrorDialogDismiss() = Unit
