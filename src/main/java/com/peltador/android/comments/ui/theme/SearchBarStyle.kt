/*
 * Holds five required search bar colors, for background, text, cursor, placeholder and icon.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

public data class SearchBarStyle(
    public val backgroundColor: Color,
    public val textColor: Color,
    public val cursorColor: Color,
    public val placeholderColor: Color,
    public val iconColor: Color,
)
