/*
 * Groups a text style with three colors for an action button, compared field by field as a data
 * class.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Both optional colors default to Color.Unspecified, meaning no color is set.
 */
@Immutable
public data class ActionButtonStyle(
    val textStyle: TextStyle,
    val color: Color,
    val iconColor: Color,
    val backgroundColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
)
