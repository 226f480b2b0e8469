package com.peltador.android.utils.composeutils

import androidx.compose.ui.Modifier

/**
 * Applies [modifier] to this Modifier only when [condition] holds; otherwise returns this Modifier unchanged.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this

/**
 * Applies the Modifier [modifier] makes of [value] only when [value] is there; otherwise returns this Modifier unchanged.
 */
fun <T : Any> Modifier.ifNotNull(value: T?, modifier: (T) -> Modifier): Modifier =
    if (value != null) then(modifier(value)) else this
