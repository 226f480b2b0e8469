/*
 * Shows a Material alert dialog asking whether to save a draft comment, with a title and two
 * buttons whose labels come from string resources and whose colors and text styles come from one
 * AlertDialogStyle. The caller owns visibility: the dialog never hides itself, so each of the
 * three callbacks should close it.
 */
package com.peltador.android.comments.ui.view.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

/**
 * When no style is passed, it is read from LocalCommentsTheme, so callers normally sit inside
 * CommentsTheme.
 */
@Composable
fun SaveDraftCommentAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
) {
    // onDismissRequest fires on back press or a tap outside, while onDismiss fires only from the
    // negative button.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton(onConfirm, style) },
        dismissButton = { dismissButton(onDismiss, style) },
        title = { titleText(style) },
        backgroundColor = style.backgroundColor,
        modifier = modifier,
    )
}

@Composable
private fun confirmButton(
    onConfirm: () -> Unit,
    style: AlertDialogStyle,
) {
    Button(
        onClick = onConfirm,
    ) {
        Text(
            text = stringResource(id = R.string.save_draft_comment_dialog_positive_button),
            style = style.buttonTextStyle,
        )
    }
}

/**
 * Styled with dismissButtonTextStyle, so the two buttons can look different.
 */
@Composable
private fun dismissButton(
    onDismiss: () -> Unit,
    style: AlertDialogStyle,
) {
    Button(
        onClick = onDismiss,
    ) {
        Text(
            text = stringResource(id = R.string.save_draft_comment_dialog_negative_button),
            style = style.dismissButtonTextStyle,
        )
    }
}

@Composable
private fun titleText(
    style: AlertDialogStyle
) {
    Text(
        text = stringResource(id = R.string.save_draft_comment_dialog_title),
        style = style.titleTextStyle,
    )
}

/**
 * CommentsTheme is required here so the default style resolves; the callbacks are no-ops.
 */
@Preview
@Composable
private fun SaveDraftCommentDialogPreview() {
    CommentsTheme {
        SaveDraftCommentAlertDialog(
            onDismissRequest = {},
            onConfirm = {},
            onDismiss = {}
        )
    }
}
