package com.peltador.android.unfear.core.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.unfear.core.LocalUnfearConverter

/** Lays out [model] with the layout the composition's converter has for its class. */
@Composable
fun UnfearLayout(model: Any, modifier: Modifier = Modifier) {
    LocalUnfearConverter.current.layoutFor(model)?.invoke(model, modifier)
}
