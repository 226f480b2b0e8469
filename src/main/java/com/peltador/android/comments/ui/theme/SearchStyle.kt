/*
 * Groups text styles and colors for search info messages, with separate values for current and old
 * messages.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color

/**
 * Only iconColor and textColor have defaults (Color.Unspecified), so the four message fields must
 * always be passed.
 */
data class SearchStyle(
    val infoMessageTextStyle: TextStyle, val infoMessageOldTextStyle: TextStyle,
    val infoMessageTextColor: Color, val infoMessageOldTextColor: Color,
    val iconColor: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
)
