/*
 * Shows a clickable reply label whose colour depends on active, using the same string resource
 * that Replies uses for its singular label. Unlike RecommendButton, it applies debounceClickable
 * and the test tag directly to the Text and takes no modifier parameter.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

@Composable
fun ReplyButton(
    active: Boolean,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit
) {
    // The active flag only changes the colour between activeContentColor and inactiveContentColor;
    // onClick is attached either way.
    Text(
        text = stringResource(id = R.string.comments_screen_reply_button),
        modifier = Modifier
            .debounceClickable(onClick = onClick)
            .testTag("Reply Button"),
        style = if (active) style.textStyle.copy(color = style.activeContentColor)
        else style.textStyle.copy(color = style.inactiveContentColor)
    )
}


/**
 * Previews only the active colour.
 */
@Preview(name = "Reply button")
@Composable
private fun ReplyButtonPreview() {
    CommentsTheme {
        ReplyButton(true) { }
    }
}
