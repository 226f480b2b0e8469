/*
 * Pairs a background color with a text color, and both are required.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

public data class LoadRepliesStyle(
    public val backgroundColor: Color,
    public val textColor: Color,
)
