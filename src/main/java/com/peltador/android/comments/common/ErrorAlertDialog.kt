/*
 * Shows an error alert whose button and dismiss request both call onDismissAlertDialog, so the
 * caller must clear whatever state shows it. An empty errorText falls back to the general error
 * string. The style defaults to the theme's alert dialog style.
 */
package com.peltador.android.comments.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

@Composable
fun ErrorAlertDialog(
    errorText: String,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
    onDismissAlertDialog: () -> Unit,
) {
    InlineAlertDialogContainer(
        backgroundColor = style.backgroundColor,
        onDismissRequest = onDismissAlertDialog,
        actions = {
            TextButton(onClick = onDismissAlertDialog) {
                // The button label always comes from the submit-comment error resource, whatever
                // errorText says.
                Text(
                    text = stringResource(id = R.string.submit_comment_error_dialog_positive_button),
                    style = style.buttonTextStyle,
                )
            }
        },
        content = {
            Text(
                text = errorText.ifEmpty { stringResource(id = R.string.comments_general_error_message) },
                style = style.titleTextStyle,
            )
        },
    )
}
