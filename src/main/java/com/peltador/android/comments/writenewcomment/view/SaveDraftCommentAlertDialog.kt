/*
 * Asks whether to keep a comment draft. "Save Draft" calls onConfirm and "Discard" calls
 * onDiscard; any other dismissal, such as an outside tap or back, calls onDismiss. The composable
 * holds no state, so the caller decides when it shows.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import unnamed.AppTheme

@Composable
fun SaveDraftCommentAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDiscard: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm
            ) {
                Text(text = "Save Draft")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDiscard
            ) {
                Text(text = "Discard")
            }
        },
        title = {
            Text(text = "Save Draft?")
        },
        backgroundColor = AppTheme.colors.background
    )
}

@Preview
@Composable
private fun SaveDraftCommentDialogPreview() {
    AppTheme {
        // All three callbacks are no-ops here, so the preview only renders the dialog.
        SaveDraftCommentAlertDialog(
            onDismiss = {},
            onConfirm = {},
            onDiscard = {}
        )
    }
}
