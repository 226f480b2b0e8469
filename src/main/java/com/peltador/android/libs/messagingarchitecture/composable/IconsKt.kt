/*
 * Draws a tinted close icon from a drawable resource and calls the given callback when it is
 * tapped.
 */
package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.peltador.android.libs.messagingarchitecture.R

@Composable
fun IconCloseTooltip(size: Dp, padding: Dp, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "close tooltip",
        modifier = modifier.clickable(onClick = onClick).padding(padding).size(size),
        tint = color
    )
}
