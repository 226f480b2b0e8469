package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.AppTheme

/** The games hub cards' play button: the filled pill with "Play", at least [minWidth] wide. */
@Composable
fun GameButton(onClick: () -> Unit, modifier: Modifier = Modifier, minWidth: Dp) {
    GameButtonPrimary(onClick = onClick, modifier = modifier, minWidth = minWidth.value, content = playLambda)
}

/** The games hub cards' button for a game the user can't play: the outlined pill with the lock and "Subscribe". */
@Composable
fun GameButtonDisabled(onClick: () -> Unit, modifier: Modifier = Modifier, minWidth: Dp) {
    GameButtonSecondary(onClick = onClick, modifier = modifier, minWidth = minWidth.value, content = subscribeLambda)
}

/** The large card's play button, [height] tall. */
@Composable
fun PlayButton(onClick: () -> Unit, modifier: Modifier = Modifier, height: Dp) {
    GameButtonPrimary(onClick = onClick, modifier = modifier.height(height), minWidth = 0f, content = playLambda)
}

/** The large card's button for a locked game, [height] tall. */
@Composable
fun LockedButton(onClick: () -> Unit, modifier: Modifier = Modifier, height: Dp) {
    GameButtonSecondary(onClick = onClick, modifier = modifier.height(height), minWidth = 0f, content = subscribeLambda)
}

/** The lock that marks a subscribers' game on a small card. */
@Composable
fun GameComponents(modifier: Modifier = Modifier) {
    GameIcon(modifier = modifier, color = AppTheme.colors.primary)
}

/** The outlined pill with [icon] as its content, padded [horizontalPadding] on each side. */
@Composable
fun GameButtonSecondary(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    icon: @Composable RowScope.() -> Unit,
) {
    GameButtonSecondary(onClick = onClick, modifier = modifier.padding(horizontal = horizontalPadding), minWidth = 0f, content = icon)
}
