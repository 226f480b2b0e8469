/*
 * Renders a deprecated full-width button labeled with the localized view-all-replies string. Its
 * background, text color and text style come from a RefreshButtonStyle that defaults to the
 * theme's. A separate internal helper chooses between two fixed grays based on a dark-mode flag.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.theme.RefreshButtonStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import unnamed.SpacingTokens

private val backgroundButtonColorLight = Color(0xFFC7C7C7)
private val backgroundButtonColorDark = Color(0xFF5A5A5A)

/**
 * The deprecation message gives no ReplaceWith, so callers see a warning but get no suggested
 * replacement.
 */
@Deprecated("ViewAllRepliesButton is deprecated")
@Composable
fun ViewAllRepliesButton(
    modifier: Modifier = Modifier,
    style: RefreshButtonStyle = LocalCommentsTheme.current.refreshButtonStyle,
    onClick: () -> Unit,
) {
    // Padding follows fillMaxWidth, so the full width is claimed first and the visible button is
    // then inset by SpacingTokens.horizontalPadding on the left and the right.
    Button(
        onClick = onClick,
        modifier = modifier
            .testTag("View All Replies Button")
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.horizontalPadding),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = style.buttonColor
        )
    ) {
        Text(
            text = stringResource(id = R.string.comment_thread_view_all_replies),
            color = style.contentColor,
            style = style.textStyle,
        )
    }
}

@Composable
@Preview
private fun ViewAllRepliesButtonPreview() {
    CommentsTheme {
        ViewAllRepliesButton {}
    }
}

/**
 * For example, true gives 0xFF5A5A5A and false gives 0xFFC7C7C7. The leading FF alpha makes both
 * colors fully opaque.
 */
internal fun backgroundColor(isDarkMode: Boolean) =
    if (isDarkMode) backgroundButtonColorDark else backgroundButtonColorLight
