/*
 * Defines two composable contents for a button row. One shows a plain "Play" label. The other puts
 * a small game icon in the theme's primary color before a "Subscribe" label.
 */
package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import unnamed.AppTheme

internal val playLambda: @Composable RowScope.() -> Unit = {
    Text(text = "Play")
}

internal val subscribeLambda: @Composable RowScope.() -> Unit = {
    GameIcon(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(end = 4.dp)
            .size(16.dp),
        color = AppTheme.colors.primary
    )
    Text(text = "Subscribe")
}
