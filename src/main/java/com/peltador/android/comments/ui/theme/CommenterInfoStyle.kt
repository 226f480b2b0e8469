/*
 * Bundles the text styles and badge colors for a commenter's name, location and label into one
 * immutable value.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Background and border colors default to Color.Unspecified, so callers may leave them out.
 */
data class CommenterInfoStyle(
    val commenterNameStyle: TextStyle,
    val commenterLocationStyle: TextStyle,
    val commenterLabelStyle: TextStyle,
    val badgeBackgroundColor: Color,
    val badgeTintColor: Color,
    val backgroundColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
)
