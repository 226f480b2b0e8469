/*
 * Maps each one-off effect from the comments view model to a UI reaction: error and flag effects
 * go out as dialogs through onShowAlertDialog, while the flag-success and offline effects show
 * snackbars on the shared host. Confirming the flag dialog sends ConfirmFlagComment back into the
 * view model. Because showSnackbar suspends, this collector also sets the pace of the effect flow.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.material.SnackbarHostState
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewEffect
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Turns the view model's one-off effects into snackbars and alert dialogs. */
internal class CommentsScreenEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val flagSuccessMessage: String,
    private val offlineMessage: String,
    private val onShowAlertDialog: (PanelAlertDialog) -> Unit,
    private val viewModel: CommentsViewModel
) : FlowCollector<CommentsViewEffect> {
    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so the next effect is
     * not handled until then.
     */
    override suspend fun emit(value: CommentsViewEffect) {
        when (value) {
            is CommentsViewEffect.ShowError -> {
                // The effect's message goes straight into the dialog, and dismissing it runs no
                // extra action.
                onShowAlertDialog(
                    PanelAlertDialog.Error(
                        message = value.message,
                        onDismiss = { },
                    )
                )
            }

            CommentsViewEffect.ShowFlagDialog -> {
                // Only confirming acts: it turns the dialog into a new intent for the view model,
                // which drives the flagging itself. Dismissing does nothing here.
                onShowAlertDialog(PanelAlertDialog.Flag(
                    onDismiss = { },
                    onConfirm = {
                        viewModel.intent(CommentsIntent.ConfirmFlagComment())
                    }
                ))
            }

            CommentsViewEffect.ShowFlagSuccessSnackbar -> {
                snackbarHostState.showSnackbar(
                    message = flagSuccessMessage
                )
            }

            CommentsViewEffect.ShowOfflineSnackbar -> {
                snackbarHostState.showSnackbar(
                    message = offlineMessage
                )
            }

            // The thread's flag dialog belongs to the thread screen's collector.
            CommentsViewEffect.ShowFlagDialogForThread -> Unit
        }
    }
}
