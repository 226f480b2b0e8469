package unnamed

import androidx.compose.ui.Modifier

/** This modifier with [modifier] applied to it when [condition] holds, else this modifier as it is. */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this
