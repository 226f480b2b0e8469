/*
 * Bundles the colors and text styles for the comment tabs, including a disabled content color and
 * a second text style.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Text, indicator and border colors default to Color.Unspecified, so only the first six values are
 * required.
 */
data class CommentsTabStyle(
    val backgroundColor: Color,
    val contentColor: Color,
    val dividerColor: Color,
    val contentColorDisabled: Color,
    val textStyle: TextStyle,
    val textStyleOld: TextStyle,
    val textColor: Color = Color.Unspecified,
    val indicatorColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
)
