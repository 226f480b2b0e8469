/*
 * Collects text styles and colors for an avatar, including a string-keyed color map beside a
 * default background color.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Equality compares backgroundColorMap by contents, so the map must not change after construction.
 */
@Immutable
public data class AvatarStyle(
    val textStyle: TextStyle,
    val deprecatedTextStyle: TextStyle,
    val defaultBackgroundColor: Color,
    val backgroundColorMap: Map<String, Color>,
    val textColor: Color,
    val deprecatedTextColor: Color,
    val borderColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
)
