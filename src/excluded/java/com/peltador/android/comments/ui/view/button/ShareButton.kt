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
import unnamed.afa
import unnamed.dek
import unnamed.htm
import unnamed.l5n
import unnamed.qea
import unnamed.tkm
import unnamed.v6n
import unnamed.xo

@Composable
fun ShareButton(
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) {
    // The text is always drawn in the inactive content color, on one line without wrapping. Clicks
    // go through debounceClickable rather than a button.
    l5n.j(
        text = stringResource(R.string.comments_screen_share_button),
        modifier = Modifier
            .debounceClickable(onClick = onClick)
            .testTag("Share Button"),
        color = style.inactiveContentColor,
        textAlign = htm.b.a(),
        overflow = v6n.a.b(),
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
 * This uses the same "Share Button" test tag as ShareButton, so a tag lookup matches both when
 * both are on screen. The icon has no content description of its own.
 */
@Composable
fun ShareIconButton(
    modifier: Modifier = Modifier,
    tint: Color = LocalCommentsTheme.current.dropDownMenuStyle.iconColor,
    onClick: () -> Unit,
) {
    // The Box, not the icon, carries the click and the tag, so the whole modifier area is
    // tappable.
    Box(
        modifier = modifier
            .debounceClickable(onClick = onClick)
            .testTag("Share Button"),
        contentAlignment = xo.a_4.o(),
    ) {
        qea.d(
            imageVector = dek.a(afa.c.a),
            contentDescription = null,
            modifier = Modifier.size(tkm.a.i()),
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
