package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color as Color2

/**
 * As a data class, equality compares colorMap by its contents along with both colours.
 */
data class VerticalDividerStyle(
    val defaultColor: Color2,
    val reporterColor: Color2,
    val colorMap: Map<String, Color2>
)
