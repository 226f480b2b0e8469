/*
 * Bundles divider colors: a default, a reporter color, and colors keyed by string.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

data class VerticalDividerStyle(
    val defaultColor: Color,
    val reporterColor: Color,
    val colorMap: Map<String, Color>
)
