package com.peltador.android.comments.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color as Color2

/**
 * Each text style pairs with the colour of the same name; the Old fields form a second, separate
 * set.
 */
data class SearchStyle(
    val infoMessageTextStyle: TextStyle, val infoMessageOldTextStyle: TextStyle,
    val infoMessageTextColor: Color2, val infoMessageOldTextColor: Color2,
    val iconColor: Color2 = Color2.Unspecified,
    val textColor: Color2 = Color2.Unspecified,
)
