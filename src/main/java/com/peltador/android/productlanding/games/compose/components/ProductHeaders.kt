/*
 * Provides a plain headline and a subheadline that animates in and out.
 */
package com.peltador.android.productlanding.games.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun ProductHeadline(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
) {
    Text(text = text, modifier = modifier, style = style)
}

@Composable
fun ProductSubheadline(
    modifier: Modifier = Modifier,
    text: String?,
    style: TextStyle,
) {
    AnimatedVisibility(visible = !text.isNullOrEmpty(), modifier = modifier) {
        // Text needs a non-null string, and the empty fallback is what shows if text becomes null
        // while the exit animation is still running.
        Text(text = text ?: "", style = style)
    }
}
