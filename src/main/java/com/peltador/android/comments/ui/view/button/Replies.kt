/*
 * Shows a reply count with a singular or plural label, optionally preceded by an icon, in a row
 * sized to its minimum intrinsic height. Callers can replace the count and label entirely with
 * labelContent, while any icon still shows first. Unlike the recommend and reply buttons, it takes
 * no click handler and never uses the inactive colour.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import unnamed.SpacingTokens

@Composable
fun Replies(
    count: Int,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height, so
    // the icon and text share one height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag("Replies"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer is only added when an icon is given, so text without an icon starts flush.
        icon?.let {
            it()
            Spacer(modifier = Modifier.width(SpacingTokens.spacingSmall))
        }
        // Given label content stands in place of the count and label text.
        if (labelContent != null) {
            labelContent()
            // return@Row leaves only the Row content lambda, so the count text below is skipped
            // while the icon already emitted stays.
            return@Row
        }
        // Only a count of exactly 1 uses the singular resource; 0 and every other value use the
        // plural one.
        val label = when {
            count == 1 -> stringResource(id = R.string.comments_screen_reply_button)
            else -> stringResource(id = R.string.comments_screen_replies_button)
        }
        // The top padding applies only to the generated count text, not to labelContent.
        val messageMod = Modifier.padding(top = SpacingTokens.spacingMedium)
        // The text colour is always activeContentColor, and the count span overrides it with
        // accentColor.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = style.accentColor, fontWeight = FontWeight.Bold
                    )
                ) {
                    // Unlike RecommendButton, the formatted count is not lowercased here.
                    append(formatCommentCount(count))
                }
                append(" ")
                append(label)
            },
            modifier = messageMod,
            color = style.activeContentColor,
            style = style.textStyle,
        )
    }
}


/**
 * With no icon or labelContent, this renders the plural label for 56.
 */
@Preview(name = "Replies")
@Composable
private fun RepliesPreview() {
    CommentsTheme {
        Replies(56)
    }
}
