/*
 * Groups colors and a text style for a refresh button.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Only containerColor is optional, defaulting to Color.Unspecified.
 */
public data class RefreshButtonStyle(
    public val buttonColor: Color,
    public val contentColor: Color,
    public val textStyle: TextStyle,
    public val containerColor: Color = Color.Unspecified,
)
