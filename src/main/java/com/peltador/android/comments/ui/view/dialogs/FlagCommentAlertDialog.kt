/*
 * Shows the confirmation asked before reporting a comment, plus a preview of it. All wording comes
 * from string resources. All colors and text styles come from the given AlertDialogStyle, which
 * defaults to the current comments theme's, so a caller can restyle the dialog without touching
 * its text.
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

/**
 * Asks the reader to confirm reporting a comment. onConfirm fires only from the positive button;
 * the negative button, a back press and an outside tap all call onDismiss.
 */
@Composable
fun FlagCommentAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
) {
    // The dialog keeps no open state of its own and stays up while it is composed. The caller must
    // stop composing it in onConfirm as well as onDismiss, or it stays open after confirming.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    text = stringResource(R.string.flag_comment_dialog_positive_button),
                    style = style.buttonTextStyle,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // The negative button uses dismissButtonTextStyle rather than buttonTextStyle, so
                // the two buttons can be styled apart.
                Text(
                    text = stringResource(R.string.flag_comment_dialog_negative_button),
                    style = style.dismissButtonTextStyle,
                )
            }
        },
        title = {
            Text(
                text = stringResource(R.string.flag_comment_dialog_title),
                style = style.titleTextStyle,
            )
        },
        backgroundColor = style.backgroundColor,
        modifier = modifier,
    )
}

@Preview("Flag Comment Dialog", showBackground = true)
@Composable
private fun FlagCommentAlertDialogPreview() {
    CommentsTheme {
        // No-op callbacks suffice for the preview. Wrapping it in CommentsTheme lets the default
        // style be read from LocalCommentsTheme.
        FlagCommentAlertDialog(onDismiss = {}, onConfirm = {})
    }
}
