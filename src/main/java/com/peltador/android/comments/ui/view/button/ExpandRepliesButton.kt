/*
 * Lays out a clickable row for expanding replies: a Replies label given the count, an optional
 * custom label and the style, then a spacer, caller-supplied trailing content, and a loading
 * indicator while loading is true.
 */
package com.peltador.android.comments.ui.view.button

import android.content.res.Configuration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.LoadingIndicator

import com.peltador.android.comments.ui.view.Dimens

/**
 * repliesContent is null by default and is forwarded as labelContent; trailingContent defaults to
 * nothing, which leaves only the spacer after the label.
 */
@Composable
fun ExpandRepliesButton(
    count: Int,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    trailingContent: @Composable () -> Unit = {},
    repliesContent: @Composable (() -> Unit)? = null,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .debounceClickable(onClick = onClick)
            .testTag("Expand Replies Button"),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Replies(
            count = count,
            labelContent = repliesContent,
            style = style
        )

        // This spacer is emitted even when trailingContent is empty.
        Spacer(modifier = Modifier.width(Dimens.spacing))

        trailingContent()

        // The indicator comes last, after trailingContent, with its own spacing.
        if (loading) {
            Spacer(modifier = Modifier.width(Dimens.spacing))
            LoadingIndicator()
        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun ExpandRepliesButtonPreview() {
    CommentsTheme {
        ExpandRepliesButton(8) {

        }
    }
}
