/*
 * Renders a tappable row that prompts loading more replies: a plural string label, prefixed by the
 * count in bold accent color when the count is positive, then an expand-more icon and, while
 * loading, a progress indicator. Colors and text style come from the given LabelButtonStyle, which
 * defaults to the theme's label button style, so the composable must run inside a theme that
 * provides LocalCommentsTheme.
 */
package com.peltador.android.comments.ui.view.button

import android.content.res.Configuration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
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
import com.peltador.android.comments.ui.view.LoadingIndicator

import unnamed.Dimens

/**
 * onClick is attached to the whole row, so the label, the icon and the indicator share one touch
 * target.
 */
@Composable
fun ExpandMoreButton(
    count: Int,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .debounceClickable(onClick = onClick)
            .testTag("Expand More Button"),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // count is passed twice: once to pick the plural form and once as the format argument of
        // the resource.
        val replies = pluralStringResource(
            R.plurals.comments_branching_replies_load_more,
            count,
            count
        )

        // The count is highlighted in the accent color, followed by the plural label
        val text = buildAnnotatedString {
            // For zero, the number and its trailing space are left out and only the plural label
            // shows; for count 8 the row reads the formatted 8 in bold accent, a space, then the
            // label chosen for 8.
            if (count > 0) {
                withStyle(
                    SpanStyle(
                        color = style.accentColor,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(count.formatCommentCount().lowercase())
                }
                append(" ")
            }
            append(replies)
        }
        Text(
            color = style.activeContentColor,
            text = text,
            style = style.textStyle
        )

        Spacer(modifier = Modifier.width(Dimens.spacing))

        // A null contentDescription leaves the icon decorative, so the Text carries the readable
        // meaning.
        Icon(
            imageVector = Icons.Default.ExpandMore,
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = style.activeContentColor
        )
        // The indicator is appended after the icon, so the label and icon keep their positions
        // when loading toggles.
        if (loading) {
            Spacer(modifier = Modifier.width(Dimens.spacing))
            LoadingIndicator()
        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun ExpandMoreButtonPreview() {
    CommentsTheme {
        ExpandMoreButton(8) {

        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun ExpandMoreButtonLoadingPreview() {
    CommentsTheme {
        ExpandMoreButton(8, loading = true) {

        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun ExpandMore1ButtonPreview() {
    CommentsTheme {
        // Exercises the zero case, where no number is prefixed.
        ExpandMoreButton(0) {

        }
    }
}
