/*
 * Draws a single clickable row with a text label followed by an icon, and hands clicks to the
 * caller's onClick through debounceClickable with a 1000L argument. The label text and the icon
 * tint both take activeContentColor from a LabelButtonStyle, so they always match. By default that
 * style is read from LocalCommentsTheme, which the preview supplies by wrapping the button in
 * CommentsTheme.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.IconSet
import unnamed.SpacingTokens
import unnamed.collapseAllIcon

/**
 * The style default is read from LocalCommentsTheme.current at each call. Because onClick is the
 * last parameter, callers can pass it as a trailing lambda.
 */
@Composable
fun CollapseAllButton(
    modifier: Modifier = Modifier,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit
) {
    // The click and tag modifiers are chained onto the caller's modifier, so any settings the
    // caller passes are kept.
    Row(
        modifier = modifier
            .debounceClickable(1000L, onClick)
            .testTag("Collapse All Button"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.comments_branching_replies_close_replies),
            color = style.activeContentColor,
            style = style.textStyle
        )
        // This spacer sets the gap between the label and the icon, and its width comes from
        // SpacingTokens.iconSpacing.
        Spacer(modifier = Modifier.width(SpacingTokens.iconSpacing()))
        // contentDescription is null, so accessibility services skip the icon and rely on the text
        // label beside it.
        Icon(
            collapseAllIcon(IconSet.defaultSet()),
            contentDescription = null,
            modifier = Modifier.size(SpacingTokens.iconSize()),
            tint = style.activeContentColor
        )
    }
}

@Preview
@Composable
private fun CollapseAllButtonPreview() {
    CommentsTheme {
        // The empty trailing lambda is passed as onClick, and every other parameter keeps its
        // default.
        CollapseAllButton { }
    }
}
