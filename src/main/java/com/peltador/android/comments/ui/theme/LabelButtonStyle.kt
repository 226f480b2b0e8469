/*
 * Groups the text style and the active and inactive content colors for a label button.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Accent, background, content and border colors default to Color.Unspecified.
 */
public data class LabelButtonStyle(
    public val textStyle: TextStyle,
    public val activeContentColor: Color,
    public val inactiveContentColor: Color,
    public val accentColor: Color = Color.Unspecified,
    public val backgroundColor: Color = Color.Unspecified,
    public val contentColor: Color = Color.Unspecified,
    public val borderColor: Color = Color.Unspecified,
)
