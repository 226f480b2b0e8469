/*
 * Draws a full-width horizontal divider in the caller's color and thickness, with fixed spacing
 * above and below it.
 */
package com.peltador.android.audiotab.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AudioDividerItem(color: Color, thickness: Dp) {
    // The spacing is uneven: 32dp above the line and 21dp below it.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 21.dp),
        color = color,
        thickness = thickness
    )
}
