/*
 * Shows an inline alert with a title and a single confirm button, built on
 * InlineAlertDialogContainer using the colours and text styles from AlertDialogStyle. It keeps no
 * state, so the caller must hide it from its callbacks.
 */
package com.peltador.android.comments.common

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * Confirm and dismiss are separate callbacks, so the caller decides whether a confirm click also
 * closes the dialog.
 */
@Composable
fun SubmitCommentErrorAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
    title: String? = null,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
) {
    // The title is resolved inside the content slot, where the composable stringResource call can
    // run.
    InlineAlertDialogContainer(
        backgroundColor = style.backgroundColor,
        onDismissRequest = onDismissRequest,
        actions = {
            TextButton(
                onClick = onConfirmClick,
                content = {
                    Text(
                        text = stringResource(id = R.string.submit_comment_error_dialog_positive_button),
                        style = style.buttonTextStyle,
                    )
                }
            )
        },
        content = {
            // Falls back to the default title when none is given
            val titleCopy = title ?: stringResource(id = R.string.submit_comment_error_dialog_title)
            Text(
                text = titleCopy,
                style = style.titleTextStyle,
            )
        },
    )

}
