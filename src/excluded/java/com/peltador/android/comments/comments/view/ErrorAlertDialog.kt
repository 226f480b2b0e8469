/*
 * Shows an alert whose title is the given error message, or a general error string resource when
 * the message is empty. Both dismissing the alert and pressing its confirm button call onDismiss.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.runtime.Composable
import com.peltador.android.comments.R
import unnamed.ak
import unnamed.lsa
import unnamed.md1
import unnamed.n4h
import unnamed.x4g

@Composable
fun ErrorAlertDialog(errorMessage: String, onDismiss: () -> Unit) {
    ak.c(
        onDismissRequest = onDismiss,
        confirmButton = {
            md1.h(
                onClick = onDismiss,
                content = {}
            )
        },
        title = {
            n4h.l(
                text = if (errorMessage.isEmpty()) {
                    // Only an exactly empty string falls back, so a whitespace-only message is
                    // shown as it is.
                    x4g.b(R.string.comments_general_error_message)
                } else {
                    errorMessage
                },
                style = lsa.Companion.c().e()
            )
        },
        containerColor = lsa.Companion.a().a()
    )
}
