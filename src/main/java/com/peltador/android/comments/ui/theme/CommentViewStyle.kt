/*
 * Bundles the text styles and colors used to draw a comment into one immutable value.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The last three colors default to Color.Unspecified, so callers may leave them out.
 */
data class CommentViewStyle(
    val textStyle: TextStyle,
    val commentHighlightColor: Color,
    val commentViewButton: TextStyle,
    val commentBackgroundColor: Color,
    val backgroundColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val linkedToBackgroundColor: Color = Color.Unspecified,
)
