/*
 * Holds the one color for the comments divider, as an immutable value.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

data class CommentsDividerStyle(
    val color: Color
)
