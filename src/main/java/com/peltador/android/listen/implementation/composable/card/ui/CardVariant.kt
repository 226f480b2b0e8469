package com.peltador.android.listen.implementation.composable.card.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size a listen card and its controls are drawn at: [iconSize] is its buttons' icon size. */
enum class CardVariant(val iconSize: Dp) {
    Medium(24.dp),
    Large(32.dp),
    ExtraLarge(40.dp),
}
