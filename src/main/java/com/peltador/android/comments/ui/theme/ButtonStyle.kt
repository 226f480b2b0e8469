/*
 * Pairs background and content colors for a button.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * containerColor defaults to Color.Unspecified when not given.
 */
@Immutable
public data class ButtonStyle(
    val backgroundColor: Color,
    val contentColor: Color,
    val containerColor: Color = Color.Unspecified,
)
