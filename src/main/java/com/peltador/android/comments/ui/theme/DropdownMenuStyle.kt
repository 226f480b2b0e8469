/*
 * Groups the text style and colors for a dropdown menu, including separate disabled-state colors.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The last three colors default to Color.Unspecified and may be omitted.
 */
public data class DropdownMenuStyle(
    public val textStyle: TextStyle,
    public val color: Color,
    public val iconColor: Color,
    public val colorDisabled: Color,
    public val iconColorDisabled: Color,
    public val containerColor: Color = Color.Unspecified,
    public val textColor: Color = Color.Unspecified,
    public val dividerColor: Color = Color.Unspecified,
)
