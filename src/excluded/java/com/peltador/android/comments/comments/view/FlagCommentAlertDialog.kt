/*
 * Shows a stateless two-button alert where only the confirm button calls onConfirm. A dismiss
 * request and the dismiss button both call onDismiss, so the caller decides when the alert is
 * shown and removed.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.runtime.Composable
import unnamed.ak
import unnamed.lsa
import unnamed.md1
import unnamed.rta

@Composable
fun FlagCommentAlertDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ak.c(
        onDismissRequest = onDismiss,
        confirmButton = {
            md1.h(
                onClick = onConfirm,
                content = {}
            )
        },
        dismissButton = {
            md1.h(
                onClick = onDismiss,
                content = {}
            )
        },
        title = {  },
        containerColor = lsa.Companion.a().a()
    )
}

@Composable
private fun FlagCommentAlertDialogPreview() {
    rta.c {
        FlagCommentAlertDialog(
            onDismiss = {},
            onConfirm = {}
        )
    }
}
