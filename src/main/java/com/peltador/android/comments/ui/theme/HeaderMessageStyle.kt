/*
 * Groups text style and colors for a header message, including link and deprecated-background
 * colors.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Only the first five values are required; the other four default to Color.Unspecified.
 */
public data class HeaderMessageStyle(
    public val textStyle: TextStyle,
    public val contentColor: Color,
    public val linkColor: Color,
    public val backgroundColor: Color,
    public val backgroundColorDeprecated: Color,
    public val containerColor: Color = Color.Unspecified,
    public val textColor: Color = Color.Unspecified,
    public val iconColor: Color = Color.Unspecified,
    public val borderColor: Color = Color.Unspecified,
)
