/*
 * Builds a clickable row that shows the reply label and then a caret-up icon, and passes clicks to
 * onClick through debounceClickable with a 1000L argument. Replies receives replyCount, the
 * optional content and the style. The style's activeContentColor tints the icon.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.Arrangement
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
import com.peltador.android.tpl.icon.Icon
import unnamed.SpacingTokens
import unnamed.TPLIcon

/**
 * content is nullable and defaults to null. It is passed unchanged to Replies, which draws the
 * label.
 */
@Composable
fun CollapseRepliesButton(
    replyCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .debounceClickable(1000L, onClick)
            .testTag("Collapse Replies Button"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from Replies, which receives the count, the optional content slot and
        // the same style as the icon.
        Replies(replyCount, content = content, style = style)
        Spacer(modifier = Modifier.width(SpacingTokens.iconSpacing()))
        // TPLIcon takes its size as a parameter rather than through a modifier.
        TPLIcon(
            icon = Icon.CaretUp,
            tint = style.activeContentColor,
            size = SpacingTokens.iconSize()
        )
    }
}

@Preview
@Composable
private fun CollapseRepliesButtonPreview() {
    CommentsTheme {
        // The preview passes 1 as replyCount and uses the trailing lambda as onClick.
        CollapseRepliesButton(1) { }
    }
}
