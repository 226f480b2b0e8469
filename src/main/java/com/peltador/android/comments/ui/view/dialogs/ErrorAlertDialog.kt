/*
 * Shows an error as a Material alert dialog with one confirm button, styled by an AlertDialogStyle
 * that defaults to the current comments theme. The button and any outside dismissal both call
 * onDismiss, so the caller hides the dialog by no longer composing it.
 */
package com.peltador.android.comments.ui.view.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

@Composable
fun ErrorAlertDialog(
    title: String,
    modifier: Modifier = Modifier,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
    onDismiss: () -> Unit
) {
    // The dialog stays on screen while this call is composed, whatever the user taps.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(R.string.submit_comment_error_dialog_positive_button),
                    style = style.buttonTextStyle
                )
            }
        },
        modifier = modifier,
        title = {
            // An empty title falls back to the general error message
            val titleText = if (title.isEmpty()) {
                stringResource(R.string.comments_general_error_message)
            } else {
                title
            }
            Text(
                text = titleText,
                style = style.titleTextStyle
            )
        },
        backgroundColor = style.backgroundColor
    )
}

@Preview("Error Dialog", showBackground = true)
@Composable
private fun ErrorAlertDialogPreview() {
    // CommentsTheme supplies LocalCommentsTheme, which provides the default style.
    CommentsTheme {
        // An empty title makes the preview show the general error message fallback.
        ErrorAlertDialog(title = "") { }
    }
}
