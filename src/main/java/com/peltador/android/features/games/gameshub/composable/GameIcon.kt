package com.peltador.android.features.games.gameshub.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.peltador.android.features.games.gameshub.composable.components.GameLockIcon

/** The lock that marks a game for subscribers, in [color]. */
@Composable
fun GameIcon(modifier: Modifier = Modifier, color: Color) {
    GameLockIcon(modifier = modifier, tint = color)
}
