/*
 * Shows an inline dialog asking whether to save a draft comment, with a cancel button and a save
 * button, built by passing themed text and button slots into InlineAlertDialogContainer. It keeps
 * no state, so the caller's three callbacks decide what happens on each choice.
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
 * The default style comes from LocalCommentsTheme at the call site, so a theme provided higher up
 * restyles the dialog unless a style is passed in.
 */
@Composable
fun SaveDraftCommentAlertDialog(
    onDismissRequest: () -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    style: AlertDialogStyle = LocalCommentsTheme.current.alertDialogStyle,
) {
    // Buttons appear as cancel then save, and cancel uses dismissButtonTextStyle while save uses
    // buttonTextStyle, so the two read differently.
    InlineAlertDialogContainer(
        backgroundColor = style.backgroundColor,
        onDismissRequest = onDismissRequest,
        actions = {
            TextButton(
                onClick = onCancelClick,
                content = {
                    Text(
                        text = stringResource(id = R.string.save_draft_comment_dialog_negative_button),
                        style = style.dismissButtonTextStyle
                    )
                }
            )
            TextButton(
                onClick = onSaveClick,
                content = {
                    Text(
                        text = stringResource(id = R.string.save_draft_comment_dialog_positive_button),
                        style = style.buttonTextStyle
                    )
                }
            )
        },
        content = {
            Text(
                text = stringResource(id = R.string.save_draft_comment_dialog_title),
                style = style.titleTextStyle,
            )
        }
    )
}
