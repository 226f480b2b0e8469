/*
 * Connects the new-comment screen's alert dialogs to its view model and turns input-field errors
 * into display text. The save-draft dialog calls onDone before sending the save or discard intent,
 * so the caller hides the dialog first. The error dialog sends both confirm and dismiss to one
 * callback.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.android.comments.common.SubmitCommentErrorAlertDialog

@Composable
fun ShowSaveDraftCommentAlertDialog(
    model: WriteNewCommentViewModel,
    onDone: () -> Unit
) {
    SaveDraftCommentAlertDialog(
        onDismiss = onDone,
        onConfirm = {
            onDone()
            model.intent(WriteNewCommentIntent.SaveDraftComment)
        },
        onDiscard = {
            onDone()
            model.intent(WriteNewCommentIntent.DiscardDraftComment)
        }
    )
}

@Composable
fun ShowSubmitCommentErrorAlertDialog(
    error: String?,
    onDismiss: () -> Unit
) {
    SubmitCommentErrorAlertDialog(
        onConfirmClick = onDismiss,
        onDismissRequest = onDismiss,
        title = error
    )
}

@Composable
fun WriteNewCommentUIState.InputData.InputFieldError.formatErrorMessage(): String {
    // A resource id wins over errorMessage, and its string is filled with limit through format. So
    // a pattern with one number slot and a limit of 500 shows 500. With no id, the raw
    // errorMessage is returned.
    return errorId?.let { stringResource(id = it).format(limit) } ?: errorMessage
}
