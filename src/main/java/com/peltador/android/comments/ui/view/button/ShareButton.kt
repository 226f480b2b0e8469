/*
 * Offers two share controls, a one-line text label and an icon-only box. Each sends taps through
 * debounceClickable to the caller's onClick. Colors default to values from LocalCommentsTheme: the
 * label uses LabelButtonStyle's inactive content color and text style, and the icon uses the
 * drop-down menu's icon color. Each control has a preview wrapped in CommentsTheme so those
 * defaults resolve.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ShareButton(
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) {
    // softWrap is false and maxLines is 1, so a label wider than the space it gets is cut with an
    // ellipsis and never adds a second line.
    Text(
        text = stringResource(R.string.comments_screen_share_button),
        modifier = Modifier
            .debounceClickable(onClick = onClick)
            .testTag("Share Button"),
        color = style.inactiveContentColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = style.textStyle,
    )
}

@Composable
@Preview
private fun ShareButtonPreview() {
    CommentsTheme {
        ShareButton {}
    }
}

/**
 * This reuses the "Share Button" test tag, so a test that looks up that tag finds either variant.
 */
@Composable
fun ShareIconButton(
    modifier: Modifier = Modifier,
    tint: Color = LocalCommentsTheme.current.dropDownMenuStyle.iconColor,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets applies
    // before the click handling and the tag. The Box then centers the fixed 24 dp icon in whatever
    // size results.
    Box(
        modifier = modifier
            .debounceClickable(onClick = onClick)
            .testTag("Share Button"),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Share,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint,
        )
    }
}

@Composable
@Preview
private fun ShareIconButtonPreview() {
    CommentsTheme {
        ShareIconButton {}
    }
}
