/*
 * Shows a tappable row made of an arrow icon and a localized in-reply-thread label, both tinted
 * with the label style's activeContentColor. The row's own clickable modifier throttles repeated
 * taps, so a rapid double tap calls onClick once. A preview composable renders the button inside
 * CommentsTheme.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text

import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

import unnamed.SpacingTokens

@Composable
fun InReplyThreadButton(
    modifier: Modifier = Modifier,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .composed {
                // Held inside composed so each row remembers its own last click time. Starting at
                // 0 means the first tap always passes the check. For example, taps at 5000 ms and
                // 5600 ms give a gap of 600, so the second is dropped; a tap at 6000 ms gives
                // exactly 1000 and is accepted.
                var lastClickTime by remember { mutableLongStateOf(0L) }
                clickable(
                    onClick = {
                        // Ignores clicks that come within a second of the last accepted one.
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime >= 1_000L) {
                            // Only accepted clicks move the timestamp, so dropped taps never
                            // extend the waiting window.
                            lastClickTime = now
                            onClick()
                        }
                    }
                )
            }
            .testTag("In Reply Thread Button"),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing(), Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets no content description because the text beside it already names the
        // action.
        Image(
            painter = painterResource(id = R.drawable.ic_subdirectory_arrow_left),
            contentDescription = null,
            colorFilter = ColorFilter.tint(style.activeContentColor),
        )
        // Uses the style's text style with the weight forced to Medium.
        Text(
            text = stringResource(R.string.comments_screen_in_reply_thread_button),
            color = style.activeContentColor,
            style = style.textStyle.copy(fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * Preview with a no-op click handler.
 */
@Composable
private fun InReplyThreadButtonPreview() = CommentsTheme {
    InReplyThreadButton(onClick = {})
}
