/*
 * Renders a clickable recommend label whose wording and styling depend on its flags: recommended
 * picks which string resource is used, and active picks the text colour and whether the count
 * appears bold before the label or in parentheses after it. RecommendButton supplies the row,
 * click handling and colour, and getRecommendedText builds the annotated text it shows.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount

/**
 * Style is read from LocalCommentsTheme unless the caller passes one, which is why the previews
 * below wrap their calls in CommentsTheme.
 */
@Composable
fun RecommendButton(
    recommended: Boolean,
    count: Int,
    active: Boolean,
    modifier: Modifier = Modifier,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then debounceClickable wraps onClick, then the
    // "Recommend Button" test tag string.
    Row(
        modifier = modifier
            .debounceClickable(onClick = onClick)
            .testTag("Recommend Button"),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The whole text takes activeContentColor or inactiveContentColor depending on active; in
        // the active case the count span overrides this with accentColor.
        Text(
            text = getRecommendedText(recommended, count, active, style),
            style = if (active) style.textStyle.copy(color = style.activeContentColor)
            else style.textStyle.copy(color = style.inactiveContentColor)
        )
    }
}

/**
 * Composable only because stringResource must be read inside a composition.
 */
@Composable
private fun getRecommendedText(
    recommended: Boolean,
    count: Int,
    active: Boolean,
    style: LabelButtonStyle
): AnnotatedString {
    // The recommended flag only switches between the two label resources; it has no effect on
    // colour or count.
    val label = when {
        recommended -> stringResource(id = R.string.comments_screen_recommended_button)
        else -> stringResource(id = R.string.comments_screen_recommend_button)
    }
    return buildAnnotatedString {
        // Active with count 168 gives the formatCommentCount output for 168, lowercased and in
        // bold accent colour, then a space and the label. Active with count 0 or less gives the
        // label alone.
        when {
            active -> {
                if (count > 0) {
                    withStyle(
                        SpanStyle(
                            color = style.accentColor, fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(formatCommentCount(count).lowercase())
                    }
                    append(" ")
                }
                append(label)
            }
            else -> append("$label${if (count > 0) " (${count})" else ""}")
        }
    }
}


/**
 * Both previews pass active = true, so only the bold-count branch renders; they differ in
 * recommended and count.
 */
@Preview(name = "Recommend button with recommended count", showBackground = true)
@Composable
private fun RecommendButtonPreviewOld() {
    CommentsTheme {
        RecommendButton(false, 168, true) { }
    }
}

@Preview(name = "Recommend button with recommend count", showBackground = true)
@Composable
private fun RecommendButtonPreviewNew() {
    CommentsTheme {
        RecommendButton(true, 964, true) { }
    }
}
